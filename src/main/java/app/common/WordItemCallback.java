package app.common;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.MeaningActivity;

import app.model.Word;

/**
 * Click on a word row (the row's tag is its Word): opens the meaning screen for that word. owner
 * is the LoadDictionaryTask or SearchTextWatcher that built the list.
 */
public final class WordItemCallback implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public WordItemCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Word word = (Word) view.getTag();
        Intent intent = new Intent(view.getContext(), MeaningActivity.class);
        intent.putExtra("MEAN_ID", word.id);
        intent.putExtra("isFav", word.isFav);
        view.getContext().startActivity(intent);
    }
}
