/*
 * WebChromeClient that mirrors page-load progress onto the host's progressBar. At 100 it hides the
 * bar, copies the page title into the activity title and dismisses the host's progressDialog. Each
 * branch casts the stored activity to the class chosen by kind and then runs the same steps, so
 * kind must match the activity's class or the cast throws. Kinds 0 to 4 map to A to E, and any
 * other value is treated as F.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bj.allLanguageTranslator.A;
import com.bj.allLanguageTranslator.B;
import com.bj.allLanguageTranslator.C;
import com.bj.allLanguageTranslator.D;
import com.bj.allLanguageTranslator.E;
import com.bj.allLanguageTranslator.F;

// kind selects which of the web activities A to F shows the loading progress
public final class ProgressChromeClient extends WebChromeClient {
    /**
     * Held as AppCompatActivity and narrowed to the concrete class on each progress report.
     */
    public final AppCompatActivity activity;
    /**
     * Values 0 to 4 select A to E, and every other value selects F.
     */
    public final int kind;

    public ProgressChromeClient(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        // The bar is shown again on every update, so each new page load reveals it again.
        switch (this.kind) {
            case 0:
                A activityA = (A) this.activity;
                activityA.progressBar.setVisibility(View.VISIBLE);
                // Example: a load reporting 30, 75 and 100 shows the bar at 30 and 75. At 100 it
                // fills the bar, hides it, sets the title and dismisses the dialog.
                activityA.progressBar.setProgress(progress);
                if (progress == 100) {
                    activityA.progressBar.setVisibility(View.GONE);
                    // The title comes from the WebView once the page completes and replaces
                    // whatever title the activity showed.
                    activityA.setTitle(webView.getTitle());
                    // This runs on each report of 100, so a page that reaches 100 again hides the
                    // bar and calls dismiss again.
                    activityA.progressDialog.dismiss();
                }
                // In every branch the superclass is called only after the UI has been updated.
                super.onProgressChanged(webView, progress);
                return;
            case 1:
                // Same steps as kind 0, performed on a B.
                B activityB = (B) this.activity;
                activityB.progressBar.setVisibility(View.VISIBLE);
                activityB.progressBar.setProgress(progress);
                if (progress == 100) {
                    activityB.progressBar.setVisibility(View.GONE);
                    activityB.setTitle(webView.getTitle());
                    activityB.progressDialog.dismiss();
                }
                super.onProgressChanged(webView, progress);
                return;
            case 2:
                // Same steps as kind 0, performed on a C.
                C activityC = (C) this.activity;
                activityC.progressBar.setVisibility(View.VISIBLE);
                activityC.progressBar.setProgress(progress);
                if (progress == 100) {
                    activityC.progressBar.setVisibility(View.GONE);
                    activityC.setTitle(webView.getTitle());
                    activityC.progressDialog.dismiss();
                }
                super.onProgressChanged(webView, progress);
                return;
            case 3:
                // Same steps as kind 0, performed on a D.
                D activityD = (D) this.activity;
                activityD.progressBar.setVisibility(View.VISIBLE);
                activityD.progressBar.setProgress(progress);
                if (progress == 100) {
                    activityD.progressBar.setVisibility(View.GONE);
                    activityD.setTitle(webView.getTitle());
                    activityD.progressDialog.dismiss();
                }
                super.onProgressChanged(webView, progress);
                return;
            case 4:
                // Same steps as kind 0, performed on an E.
                E activityE = (E) this.activity;
                activityE.progressBar.setVisibility(View.VISIBLE);
                activityE.progressBar.setProgress(progress);
                if (progress == 100) {
                    activityE.progressBar.setVisibility(View.GONE);
                    activityE.setTitle(webView.getTitle());
                    activityE.progressDialog.dismiss();
                }
                super.onProgressChanged(webView, progress);
                return;
            default:
                // Reached for 5 and for any unknown kind, so an unexpected value is cast to F.
                F activityF = (F) this.activity;
                activityF.progressBar.setVisibility(View.VISIBLE);
                activityF.progressBar.setProgress(progress);
                if (progress == 100) {
                    activityF.progressBar.setVisibility(View.GONE);
                    activityF.setTitle(webView.getTitle());
                    activityF.progressDialog.dismiss();
                }
                super.onProgressChanged(webView, progress);
                return;
        }
    }
}
