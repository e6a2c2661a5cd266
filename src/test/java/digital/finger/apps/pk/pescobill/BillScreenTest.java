/*
 * Drives the bill screen. It opens the screen through the search dialog without saving, then
 * checks the loaded URL and the desktop user agent. It also checks the progress and print
 * visibility as the WebViewClient callbacks fire, the print job name, and that navigating there
 * without customerID or url fails.
 */
package digital.finger.apps.pk.pescobill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import digital.finger.apps.pk.pescobill.Fragments.ShowMepcoBills;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillScreenTest.RecordingPrintManager.class)
public class BillScreenTest {
    /** Robolectric has no print service: this records what the app hands to PrintManager. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * A static field lets the test read what the shadow saw. It holds the name from the most
         * recent print call.
         */
        static String jobName;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = printJobName;
            // The test needs only the job name, so no PrintJob is returned.
            return null;
        }
    }

    /** Searches a number from the dialog without saving it and returns the bill screen's view. */
    private static View openBill(MainActivity activity) {
        // The floating button opens the reference-number dialog.
        activity.findViewById(R.id.extended_fab).performClick();
        View dialog = App.current(activity).requireView();
        ((EditText) dialog.findViewById(R.id.getReferenceNumber)).setText("12345678901234");
        // The save checkbox is left unchecked, so this searches without storing a row.
        dialog.findViewById(R.id.btnSearch).performClick();
        // current idles first, so by now navigation has replaced the dialog with the bill screen.
        return ((ShowMepcoBills) App.current(activity)).requireView();
    }

    @Test
    public void billPageLoadsWithDesktopAgentAndShowsProgressThenPrint() {
        View bill = openBill(App.start());
        assertEquals(0, App.savedRows());
        WebView web = bill.findViewById(R.id.showBillWebView);
        assertEquals("https://bill.pitc.com.pk/pescobill/general?refno=12345678901234", shadowOf(web).getLastLoadedUrl());
        String agent = web.getSettings().getUserAgentString();
        // Only the prefix is checked, so the version text after AppleWebkit/ may vary.
        assertTrue(agent, agent.startsWith("Mozilla/5.0 (X11; Linux x86_64) AppleWebkit/"));
        View progress = bill.findViewById(R.id.progress_circular);
        View print = bill.findViewById(R.id.printbill1);
        // The print button stays hidden until the page becomes visible.
        assertEquals(View.GONE, print.getVisibility());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Robolectric's WebView loads nothing, so the client callbacks are called by hand in page
        // order: started, then commit visible, then finished.
        client.onPageStarted(web, "https://bill.pitc.com.pk/pescobill/general", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageCommitVisible(web, "https://bill.pitc.com.pk/pescobill/general");
        assertEquals(View.VISIBLE, print.getVisibility());
        client.onPageFinished(web, "https://bill.pitc.com.pk/pescobill/general");
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void printHandsTheBillToPrintManager() {
        MainActivity activity = App.start();
        View bill = openBill(activity);
        bill.findViewById(R.id.printbill1).performClick();
        // The job name is the app name with " Print Test" appended.
        assertEquals(activity.getString(R.string.app_name) + " Print Test", RecordingPrintManager.jobName);
    }

    @Test
    public void billScreenRequiresItsArguments() {
        Bundle noCustomer = new Bundle();
        noCustomer.putString("url", "https://bill.pitc.com.pk/pescobill/");
        Bundle noUrl = new Bundle();
        noUrl.putString("customerID", "12345678901234");
        // Each bundle pairs with the error at the same index. A null bundle means no arguments at
        // all, and the other two each lack one key.
        Bundle[] arguments = {null, noCustomer, noUrl};
        String[] errors = {"does not have any arguments", "Required argument \"customerID\" is missing",
                "Required argument \"url\" is missing"};
        for (int i = 0; i < arguments.length; i++) {
            // A fresh activity for each case means each failure starts from the home screen.
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            App.nav(activity).navigate(R.id.action_homeFragment2_to_showLescoBill, arguments[i]);
            // navigate only queues the transaction, so the failure shows up when the looper is
            // idled.
            Throwable thrown = assertThrows(RuntimeException.class, App::idle);
            // The innermost cause is checked, whatever wrapping the idle adds around it.
            while (thrown.getCause() != null) {
                thrown = thrown.getCause();
            }
            assertTrue(thrown.getMessage(), thrown.getMessage().contains(errors[i]));
        }
    }
}
