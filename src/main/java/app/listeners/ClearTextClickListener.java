/*
 * On click, blanks both the input and output fields of the held activity, logging and swallowing
 * any exception so a failure leaves the click without visible effect.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class ClearTextClickListener implements View.OnClickListener {

    public final TextLangaugeActivity activity;

    public ClearTextClickListener(final TextLangaugeActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.inputText.setText("");
            activity.outputText.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
