/*
 * Allows pull-to-refresh only while a page sits at its very top. On each scroll change, the type
 * picks which of six activity classes to cast to. That activity's swipeRefreshLayout is enabled
 * when its webView's vertical scroll is 0 and disabled otherwise. So a downward drag in the middle
 * of a page scrolls the page rather than starting a refresh.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.bj.allLanguageTranslator.A;
import com.bj.allLanguageTranslator.B;
import com.bj.allLanguageTranslator.C;
import com.bj.allLanguageTranslator.D;
import com.bj.allLanguageTranslator.E;
import com.bj.allLanguageTranslator.F;

public final class ScrollToTopListener
  implements ViewTreeObserver.OnScrollChangedListener {
    // type tells which activity class activity is
    public final int type;
    public final AppCompatActivity activity;

    public ScrollToTopListener(AppCompatActivity appCompatActivity, int value) {
        this.type = value;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onScrollChanged() {
        // Types 0 to 4 map to A through E, and any other value falls to F. A type that does not
        // match the real class throws ClassCastException on the first scroll.
        switch (type) {
            case 0 : {
                // Example: at scrollY 0 refresh is enabled; after scrolling to 240 it is disabled
                // until the page comes back to 0.
                if (((A) activity).webView.getScrollY() == 0) {
                    ((A) activity).swipeRefreshLayout.setEnabled(true);
                } else {
                    ((A) activity).swipeRefreshLayout.setEnabled(false);
                }
            } break;
            case 1 : {
                if (((B) activity).webView.getScrollY() == 0) {
                    ((B) activity).swipeRefreshLayout.setEnabled(true);
                } else {
                    ((B) activity).swipeRefreshLayout.setEnabled(false);
                }
            } break;
            case 2 : {
                if (((C) activity).webView.getScrollY() == 0) {
                    ((C) activity).swipeRefreshLayout.setEnabled(true);
                } else {
                    ((C) activity).swipeRefreshLayout.setEnabled(false);
                }
            } break;
            case 3 : {
                if (((D) activity).webView.getScrollY() == 0) {
                    ((D) activity).swipeRefreshLayout.setEnabled(true);
                } else {
                    ((D) activity).swipeRefreshLayout.setEnabled(false);
                }
                // Here the break sits inside the block rather than after it, but the effect is the
                // same: no fall-through into case 4.
                break;
            } case 4 : {
                if (((E) activity).webView.getScrollY() == 0) {
                    ((E) activity).swipeRefreshLayout.setEnabled(true);
                } else {
                    ((E) activity).swipeRefreshLayout.setEnabled(false);
                }
            } break;
            // Default covers 5 and every value outside 0 to 4.
            default: {
                if (((F) activity).webView.getScrollY() == 0) {
                    ((F) activity).swipeRefreshLayout.setEnabled(true);
                } else {
                    ((F) activity).swipeRefreshLayout.setEnabled(false);
                }
            }
        }

    }
}
