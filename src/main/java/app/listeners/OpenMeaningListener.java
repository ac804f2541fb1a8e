package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.MeaningActivity;

import dictionary.MeaningEntry;

public final class OpenMeaningListener implements View.OnClickListener {
    public final MeaningEntry entry;
    public final Home home;
    /**
     * Opens the meaning screen for the entry, with its id and favourite flag.
     */
    public OpenMeaningListener(Home home, MeaningEntry entry) { this.home = home; this.entry = entry; }
    @Override public void onClick(View v) {
        Home h = home; Intent i = new Intent(h, MeaningActivity.class);
        // Extra keys are case-sensitive, so the receiving screen has to read exactly "MEAN_ID" and
        // "isFav".
        i.putExtra("MEAN_ID", entry.meanId); i.putExtra("isFav", entry.isFav); h.startActivity(i);
    }
}
