/*
 * Click listener that empties the EditText given at construction. Any exception thrown while
 * clearing is caught and its stack trace printed.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

public final class ClearEditTextClick implements View.OnClickListener {
    public final EditText editText;

    public ClearEditTextClick(EditText editText) {
        this.editText = editText;
    }

    public final void onClick(View view) {
        try {
            editText.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
