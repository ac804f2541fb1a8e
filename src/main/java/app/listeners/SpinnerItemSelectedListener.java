/*
 * Spinner selection handler whose mode picks the action. Modes 0 and 1 both paint the spinner's
 * shown item text white using the chat activity's resources, and any other mode passes the chosen
 * position to a ListPopupWindow. target is typed Object so one class serves both cases, and its
 * real type must fit the mode.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.bj.allLanguageTranslator.AudioMessageChatActivity;
import com.bj.allLanguageTranslator.R;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object target;

    public SpinnerItemSelectedListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                // parent.getChildAt(0) is the view that shows the current choice; a null child, a
                // child that is not a TextView or a target of the wrong type throws, and the
                // exception is caught and logged.
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(
                            ((AudioMessageChatActivity) target).getResources().getColor(R.color.white));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(
                            ((AudioMessageChatActivity) target).getResources().getColor(R.color.white));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // INVALID_POSITION (-1) is skipped, so the popup's selection stays as it was.
            default:
                // Unlike modes 0 and 1, a wrong target type here is not caught.
                if (position != AdapterView.INVALID_POSITION) {
                    ((ListPopupWindow) target).setSelection(position);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
