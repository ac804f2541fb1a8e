/*
 * Adapts a list of Word objects to one-line text rows, each showing englishWord and tagged with
 * its Word. All rows share one WordItemCallback click listener, which learns the tapped word from
 * the tag. Each new adapter also publishes its list in the static words field.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.common.WordItemCallback;
import app.model.Word;

/**
 * One row per Word, showing the word; a row click goes to the callback.
 */
public final class WordListAdapter extends BaseAdapter {
    // the list that the newest adapter shows
    public static List words;

    public final Context context;
    public final List list;
    public final WordItemCallback callback;

    public WordListAdapter(Context context, List list, WordItemCallback callback) {
        this.context = context;
        this.list = list;
        this.callback = callback;
        // Overwritten on every construction, so it points at the last adapter built, even while an
        // older adapter is still on screen.
        words = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the Word's database id rather than its position, so an id stays with its word when
        // the list is reordered.
        return ((Word) list.get(position)).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item_1 is a TextView, hence the cast; convertView is not reused.
        TextView row = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        Word word = (Word) list.get(position);
        row.setText(word.englishWord);
        // WordItemCallback reads this tag to know which word to open.
        row.setTag(word);
        row.setOnClickListener(callback);
        return row;
    }
}
