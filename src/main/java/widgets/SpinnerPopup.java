package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import app.listeners.ItemClickDispatcher;
import app.listeners.SpinnerItemSelectedListener;

/**
 * A text field whose dropdown is its own ListPopupWindow: picking a row puts that row's text in
 * the field and then tells the field's item-click listener.
 */
public final class SpinnerPopup extends AutoCompleteTextView {
    public final ListPopupWindow popup;

    public SpinnerPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new ItemClickDispatcher(this, 1));
        popup.setOnItemSelectedListener(new SpinnerItemSelectedListener(popup, 2));
    }

    @Override
    public <T extends ListAdapter & android.widget.Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        popup.setAdapter(adapter);
    }

    @Override
    public void showDropDown() {
        popup.show();
    }

    public static void selectItem(SpinnerPopup spinnerPopup, Object item) {
        spinnerPopup.setText(spinnerPopup.convertSelectionToString(item), false);
    }
}
