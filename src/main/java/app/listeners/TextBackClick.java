/*
 * Click listener for the translation screen's back control. It delegates to the activity's
 * onBackPressed and prints any exception that call throws instead of rethrowing it.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class TextBackClick implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public TextBackClick(TextLangaugeActivity textLangaugeActivity) {
        this.activity = textLangaugeActivity;
    }

    public final void onClick(View view) {
        try {
            this.activity.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
