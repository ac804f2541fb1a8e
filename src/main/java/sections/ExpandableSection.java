/*
 * A horizontal bar with a message and one button. show sets both texts, wraps the caller's
 * listener in a MultiActionClickListener that also gets this section, and makes the bar visible.
 * dismiss hides the bar.
 */
package sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.MultiActionClickListener;

/**
 * A bar with a message and one action button; the action runs, then the bar goes away.
 */
public final class ExpandableSection extends LinearLayout implements SectionHolder {
    public final TextView message;
    public final Button action;

    /**
     * Children are made in code, message first and then the button, and the LinearLayout places
     * them in that order.
     */
    public ExpandableSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        action = new Button(context);
        addView(message);
        addView(action);
    }

    public void show(CharSequence text, CharSequence actionText, View.OnClickListener listener) {
        message.setText(text);
        action.setText(actionText);
        // A new wrapper is installed on each show, so only the latest listener stays attached.
        action.setOnClickListener(new MultiActionClickListener(1, this, listener));
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss(int event) {
        setVisibility(GONE);
    }
}
