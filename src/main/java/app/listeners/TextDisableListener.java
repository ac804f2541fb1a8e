/*
 * When clicked, turns text input off on TextLangaugeActivity; if setTextEnabled throws, the
 * exception is logged and not passed on.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class TextDisableListener implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public TextDisableListener(TextLangaugeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.setTextEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
