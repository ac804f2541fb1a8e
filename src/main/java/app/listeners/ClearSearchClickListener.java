/*
 * Empties the held activity's search input on click; any text watchers attached to that field then
 * see the text change to empty.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.MyAddedOfflineDictionaryActivity;

public final class ClearSearchClickListener implements View.OnClickListener {

    public final MyAddedOfflineDictionaryActivity activity;

    public ClearSearchClickListener(final MyAddedOfflineDictionaryActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(final View v) {
        this.activity.searchInput.setText("");
    }
}
