/*
 * Prints the content of the bill web view through the system print service when its view is
 * clicked.
 */
package app.ui.fragments

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import digital.finger.apps.pk.pescobill.Fragments.ShowMepcoBills
import digital.finger.apps.pk.pescobill.R
import digital.finger.apps.pk.pescobill.databinding.ShowLescoBillBinding

class PrintBillListener(
     val fragment: ShowMepcoBills,
     val webHolder: ShowLescoBillBinding,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // requireContext throws if the fragment is not attached at click time.
        val printManager = fragment.requireContext().getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The adapter prints the bill web view's content.
        val printDocumentAdapter = webHolder.showBillWebView.createPrintDocumentAdapter()
        val jobName = fragment.getString(
            R.string.app_name
        ) + " Print Test"
        // Empty builder: the print dialog starts from the system's default attributes.
        printManager.print(jobName, printDocumentAdapter, PrintAttributes.Builder().build())
    }
}
