/*
 * Click listener that empties the search box of the offline dictionary screen by setting its
 * searchText field to an empty string.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.OfflineDictionaryActivity;

public final class ClearOfflineSearchClick implements View.OnClickListener {
    public final OfflineDictionaryActivity activity;

    public ClearOfflineSearchClick(OfflineDictionaryActivity offlineDictionaryActivity) {
        this.activity = offlineDictionaryActivity;
    }

    public final void onClick(View view) {
        this.activity.searchText.setText("");
    }
}
