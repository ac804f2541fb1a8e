/*
 * Click listener that flips the translation screen's favourite state for the current input. It
 * updates the activity's isFavorite flag, swaps the heart icon and shows a toast. It then adds the
 * input and result pair to favoriteDb, or removes it. Blank or missing input leaves the state
 * untouched and prompts the user instead; any exception is caught and printed.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bj.allLanguageTranslator.R;
import com.bj.allLanguageTranslator.TextLangaugeActivity;

public final class FavoriteToggleClick implements View.OnClickListener {
    public final TextLangaugeActivity activity;
    public final ImageView favoriteIcon;

    public FavoriteToggleClick(TextLangaugeActivity textLangaugeActivity, ImageView imageView) {
        this.activity = textLangaugeActivity;
        this.favoriteIcon = imageView;
    }

    public final void onClick(View view) {
        TextLangaugeActivity textLangaugeActivity = this.activity;
        try {
            // The three nested checks fall through to the prompt when the input is null, has no
            // text, or holds only whitespace; for example, "  " trims to empty.
            if (textLangaugeActivity.inputText != null) {
                if (textLangaugeActivity.inputText.getText() != null) {
                    if (!textLangaugeActivity.inputText.getText().toString().trim().isEmpty()) {
                        // The flag and icon are updated first, then the database is called.
                        if (textLangaugeActivity.isFavorite) {
                            textLangaugeActivity.isFavorite = false;
                            favoriteIcon.setImageResource(R.drawable.baseline_favorite_border_24);
                            Toast.makeText(textLangaugeActivity, "Remove from Translation Favorite", Toast.LENGTH_SHORT).show();
                            // Removal passes only the input and result texts, while the add branch
                            // also stores both spinner languages.
                            textLangaugeActivity.favoriteDb.removeFavorite(textLangaugeActivity.inputText.getText().toString(), textLangaugeActivity.resultText.getText().toString());
                        } else {
                            textLangaugeActivity.isFavorite = true;
                            favoriteIcon.setImageResource(R.drawable.baseline_favorite_24);
                            Toast.makeText(textLangaugeActivity, "Added to Translation Favorite", Toast.LENGTH_SHORT).show();
                            // The source and target language names come from each spinner's
                            // selected item, so both spinners need a selection here.
                            textLangaugeActivity.favoriteDb.addFavorite(textLangaugeActivity.sourceSpinner.getSelectedItem().toString(), textLangaugeActivity.inputText.getText().toString(), textLangaugeActivity.targetSpinner.getSelectedItem().toString(), textLangaugeActivity.resultText.getText().toString());
                        }
                        return;
                    }
                }
            }
            Toast.makeText(textLangaugeActivity, "Please enter text", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
