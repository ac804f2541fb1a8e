/*
 * Click handler tied to one Word. It opens MeaningActivity from Home, passing the word's id as
 * MEAN_ID and its isFav flag as isFav. Both values are read when the click happens, not at
 * construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.MeaningActivity;

import app.model.Word;

public final class OpenMeaningListener implements View.OnClickListener {
    public final Word entry;
    public final Home home;
    public OpenMeaningListener(Home home, Word entry) { this.home = home; this.entry = entry; }
    @Override public void onClick(View v) {
        Intent i = new Intent(home, MeaningActivity.class);
        i.putExtra("MEAN_ID", entry.id); i.putExtra("isFav", entry.isFav); home.startActivity(i);
    }
}
