package app.ui.fragments

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.h0_2
import digital.finger.apps.pk.pescobill.Fragments.ShowMepcoBills
import digital.finger.apps.pk.pescobill.R

class PrintBillListener(
     val fragment: ShowMepcoBills,
     val webHolder: h0_2,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val printManager = fragment.requireContext().getSystemService(Context.PRINT_SERVICE) as PrintManager
        // This throws ClassCastException unless webHolder.d holds a WebView. The adapter prints
        // that view's content.
        val printDocumentAdapter = (webHolder.d as WebView).createPrintDocumentAdapter()
        val jobName = fragment.getString(
            R.string.app_name
        ) + " Print Test"
        // Default attributes leave the paper size and other settings to the system print dialog.
        printManager.print(jobName, printDocumentAdapter, PrintAttributes.Builder().build())
    }
}
