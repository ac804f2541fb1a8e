/*
 * Swaps the two text fields and the two language spinner selections of the held activity, logging
 * and swallowing any exception.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class SwapLanguageClickListener implements View.OnClickListener {

    public final TextLangaugeActivity activity;

    public SwapLanguageClickListener(final TextLangaugeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Both texts are read before either field is written; writing the input first would
            // lose the value needed for the output.
            String fromText = activity.inputText.getText().toString();
            String toText = activity.outputText.getText().toString();

            activity.inputText.setText(toText);
            activity.outputText.setText(fromText);

            // Example: from at position 2 and to at position 5 become from 5 and to 2.
            int fromSelectedIndex = activity.fromSpinner.getSelectedItemPosition();
            int toSelectedIndex = activity.toSpinner.getSelectedItemPosition();

            activity.fromSpinner.setSelection(toSelectedIndex);
            activity.toSpinner.setSelection(fromSelectedIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
