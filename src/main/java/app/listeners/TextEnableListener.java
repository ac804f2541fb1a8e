/*
 * When clicked, turns text input on for TextLangaugeActivity; if setTextEnabled throws, the
 * exception is logged and not passed on.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class TextEnableListener implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public TextEnableListener(TextLangaugeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.setTextEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
