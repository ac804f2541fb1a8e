/*
 * RecyclerView adapter over language-name strings, in which every row's click listener is the
 * adapter itself. A tap reads the row's current text and looks it up in the spinner's
 * ArrayAdapter, then selects that position. The strings therefore have to equal the spinner's
 * items for a tap to select anything.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows language names; tapping one selects it in the given spinner.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> implements View.OnClickListener {
    public final List<String> languages;
    public final Spinner spinner;

    public LanguageAdapter(List<String> languages, Spinner spinner) {
        this.languages = languages;
        this.spinner = spinner;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // The listener is set once per created holder, not on each bind; onClick reads the row's
        // current text, so recycled rows still select their own language.
        row.setOnClickListener(this);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(languages.get(position));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onClick(View row) {
        // getPosition matches by equals and returns -1 for a name the spinner's adapter lacks; a
        // spinner whose adapter is not an ArrayAdapter makes the cast throw ClassCastException.
        spinner.setSelection(((ArrayAdapter) spinner.getAdapter()).getPosition(((TextView) row).getText().toString()));
    }
}
