/*
 * Shows a list of ReferenceRow entries in recycled row views. getView reuses the view it is given
 * or inflates row_list, then fills the icon, title, company name and reference number from the row
 * at position i. The whole row gets a listener holding that row and the clipboard, and the delete
 * icon gets one that also holds this adapter, the row view and the row's key. The bills list is
 * mutable state shared by getCount, getItem and getView.
 */
package app.bill

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import digital.finger.apps.pk.pescobill.R

class ReferenceAdapter(
    var context: Context?,
    var bills: ArrayList<ReferenceRow>,
) : BaseAdapter() {

    override fun getCount(): Int {
        return bills.size
    }

    override fun getItem(i: Int): Any {
        return bills[i]
    }

    /**
     * Ids are positions, so an id moves to another row whenever bills is changed.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    @SuppressLint("InflateParams", "RtlHardcoded")
    override fun getView(i: Int, c: View?, parentGroup: ViewGroup?): View {
        var convertView = c

        if (convertView == null) {
            // Runs only when there is no view to reuse; context must be non-null here, since
            // casting a null service result to LayoutInflater throws.
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.row_list, null)
        }

        val rowLayout = convertView.findViewById<ConstraintLayout>(R.id.rowLayout)
        val deleteList = convertView.findViewById<ImageView>(R.id.deleteList)
        val companyImage = convertView.findViewById<ImageView>(R.id.image_id)
        val titleText = convertView.findViewById<TextView>(R.id.referenceTitle)
        val companyName = convertView.findViewById<TextView>(R.id.companyName)
        val referenceNumber = convertView.findViewById<TextView>(R.id.referenceNumber)

        val currentReference = bills[i]
        // Only the exact string "PESCO" selects the row icon; any other name, including other
        // cases of it, gets the fallback drawable.
        companyImage.setImageResource(if ("PESCO" == currentReference.companyName) R.drawable.row_list_icon else R.drawable.ic_launcher_background)
        titleText.text=currentReference.title
        companyName.text=currentReference.companyName
        referenceNumber.text = currentReference.referenceNumber
        val referenceKey = currentReference.key

        // Non-nullable cast, so a null context fails here on every call, reused views included.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        rowLayout.setOnClickListener(CopyLinkClickListener(currentReference, clipboard))
        deleteList.setOnClickListener(ActionClickListener(this, convertView, currentReference, referenceKey, clipboard, 0))
        return convertView
    }
}
