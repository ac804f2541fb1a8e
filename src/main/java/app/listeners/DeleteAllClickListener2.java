package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.FavOfflineDictionaryActivity;
import com.bj.allLanguageTranslator.R;

/**
 * Shows the delete-all confirmation, with message and button texts taken from resources.
 */
public final class DeleteAllClickListener2 implements View.OnClickListener {

    public final FavOfflineDictionaryActivity activity;

    public DeleteAllClickListener2(final FavOfflineDictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final f.p_2 builder = new f.p_2(this.activity);

        builder.b.f = this.activity.getResources().getString(R.string.delete_all_msg);
        builder.b.k = false;

        builder.b.g = this.activity.getResources().getString(R.string.delete_yes);
        // Yes uses mode 1, which runs the bulk update. No uses mode 0, which does nothing.
        builder.b.h = new DeleteConfirmListener(this, 1);

        builder.b.i = this.activity.getResources().getString(R.string.delete_no);
        builder.b.j = new DeleteConfirmListener(this, 0);

        builder.d().show();
    }
}
