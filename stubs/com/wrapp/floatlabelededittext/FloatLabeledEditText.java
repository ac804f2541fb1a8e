package com.wrapp.floatlabelededittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.listeners.SearchTextWatcher;

/**
 * Stand-in for the float-labeled EditText library (its served build lacks the showLabel() that
 * the search watcher calls): a frame around one EditText whose hint floats above it as a label
 * while the field holds text.
 */
public final class FloatLabeledEditText extends FrameLayout {
    public final TextView label;

    public FloatLabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setVisibility(INVISIBLE);
        addView(label);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof EditText) {
            label.setText(((EditText) child).getHint());
            ((EditText) child).addTextChangedListener(new SearchTextWatcher(this, 3));
        }
    }

    public static void showLabel(FloatLabeledEditText view, boolean show) {
        view.label.setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
