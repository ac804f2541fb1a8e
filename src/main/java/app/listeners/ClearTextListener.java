/*
 * Click handler that empties the inputText field of the held Read activity and discards whatever
 * was typed there.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.Read;

public final class ClearTextListener implements View.OnClickListener {
    public final Read read;
    public ClearTextListener(Read read) { this.read = read; }
    @Override public void onClick(View v) { read.inputText.setText(""); }
}
