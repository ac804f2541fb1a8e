/*
 * Sends a view click to TranslatorFavActivity's onBackPressed, giving an on-screen control the
 * same effect as the system back key.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.TranslatorFavActivity;

public final class FavoriteBackListener implements View.OnClickListener {
    public final TranslatorFavActivity activity;

    public FavoriteBackListener(TranslatorFavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
