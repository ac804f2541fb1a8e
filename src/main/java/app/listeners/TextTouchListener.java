/*
 * Touch handler that enables text input for mode 0 and disables it for any other mode, on every
 * touch event, including moves and lifts.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class TextTouchListener implements View.OnTouchListener {

    public final int mode;
    public final TextLangaugeActivity activity;

    public TextTouchListener(TextLangaugeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0:
                activity.setTextEnabled(true);
                // Returning false leaves the event unconsumed, so the view's own touch handling,
                // such as focus and clicks, still runs.
                return false;
            default:
                activity.setTextEnabled(false);
                return false;
        }
    }
}
