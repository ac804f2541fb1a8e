package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.R;
import com.bj.allLanguageTranslator.TranslatorFavActivity;

import adapters.FavoritesAdapter;
import f.l_2;
import f.p_2;

public final class DeleteAllClickListener
  implements View.OnClickListener {
    public final TranslatorFavActivity activity;
    public final FavoritesAdapter adapter;

    public DeleteAllClickListener(TranslatorFavActivity translatorFavActivity, FavoritesAdapter favoritesAdapter) {
        this.activity = translatorFavActivity;
        this.adapter = favoritesAdapter;
    }

    @Override
    public void onClick(View view) {
        // The message, yes and no strings come from resources.
        p_2 alertDialogBuilder = new p_2(activity);
        ((l_2) alertDialogBuilder.b).f = activity.getResources().getString(R.string.delete_all_msg);
        ((l_2) alertDialogBuilder.b).k = false;
        ((l_2) alertDialogBuilder.b).g = activity.getResources().getString(R.string.delete_yes);
        // The yes button gets type 1, which deletes every favourite.
        DeleteHistoryDialogListener positiveListener = new DeleteHistoryDialogListener(this, 1);
        ((l_2) alertDialogBuilder.b).h = positiveListener;
        ((l_2) alertDialogBuilder.b).i = activity.getResources().getString(R.string.delete_no);
        // The no button gets type 0, which does nothing beyond the dialog's own closing.
        DeleteHistoryDialogListener negativeListener = new DeleteHistoryDialogListener(this, 0);
        ((l_2) alertDialogBuilder.b).j = negativeListener;
        alertDialogBuilder.d().show();
    }
}
