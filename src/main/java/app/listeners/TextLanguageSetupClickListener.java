/*
 * On each click, copies the trimmed query text to the clipboard, or shows a toast when there is
 * none. It then wires up and themes the held activity's views. It sets click listeners on the
 * copy, share and heart views. It paints the header, the from/to and copy icons, imageView2's
 * background and the borders of two layout boxes with ThemeColors.primaryColor. All of this is
 * redone on every click, so each click installs new listener instances.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import theme.ThemeColors;

import com.bj.allLanguageTranslator.R;
import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class TextLanguageSetupClickListener implements View.OnClickListener {

    public final TextLangaugeActivity activity;

    public TextLanguageSetupClickListener(final TextLangaugeActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {

        EditText copytext = (EditText) activity.findViewById(R.id.querytext);
        // Trimmed, so text made only of whitespace counts as empty and nothing is copied.
        String textCopy = copytext.getText().toString().trim();

        if (!textCopy.isEmpty()) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", textCopy));
            Toast.makeText(activity, "Text copied", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "No text to copy", Toast.LENGTH_SHORT).show();
        }

        (activity.findViewById(R.id.copyq)).setOnClickListener(new CopyTextClickListener(activity));
        (activity.findViewById(R.id.sharet)).setOnClickListener(new ShareTextClick(activity));

        ((RelativeLayout) activity.findViewById(R.id.hdr)).setBackgroundColor(ThemeColors.primaryColor);

        ((ImageView) activity.findViewById(R.id.imgFrom)).setColorFilter(ThemeColors.primaryColor);
        ((ImageView) activity.findViewById(R.id.imgTo)).setColorFilter(ThemeColors.primaryColor);

        ((ImageView) activity.findViewById(R.id.copyq1)).setColorFilter(ThemeColors.primaryColor);

        (activity.findViewById(R.id.imageView2)).setBackgroundColor(ThemeColors.primaryColor);

        ((GradientDrawable) ((RelativeLayout) activity.findViewById(R.id.ab1)).getBackground()).setStroke(2, ThemeColors.primaryColor);
        ((GradientDrawable) ((RelativeLayout) activity.findViewById(R.id.ab2)).getBackground()).setStroke(2, ThemeColors.primaryColor);

        // FavoriteToggleClick is given the heart view itself as well as the activity.
        ImageView heart = (ImageView) activity.findViewById(R.id.imgHeart);
        heart.setOnClickListener(new FavoriteToggleClick(activity, heart));
    }
}
