/*
 * Click listener that empties the search box of the favourites offline dictionary screen by
 * setting its searchText field to an empty string.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.FavOfflineDictionaryActivity;

public final class ClearFavSearchClick implements View.OnClickListener {
    public final FavOfflineDictionaryActivity activity;

    public ClearFavSearchClick(FavOfflineDictionaryActivity favOfflineDictionaryActivity) {
        this.activity = favOfflineDictionaryActivity;
    }

    public final void onClick(View view) {
        this.activity.searchText.setText("");
    }
}
