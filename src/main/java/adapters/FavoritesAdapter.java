/*
 * Backs a ListView with TtsListItem rows, drawing each row's text from the item's shown field.
 * Each row's speak icon carries its position in the view tag. Clicking the icon creates a new
 * TextToSpeech whose init listener receives a holder of this adapter and that position, with kind
 * 4. Any speaking happens in that listener after the engine initialises.
 */
package adapters;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bj.allLanguageTranslator.R;

import java.util.List;

import app.listeners.TtsInitListener;
import tts.TtsListItem;
import tts.TtsListItemHolder;

/**
 * Rows of TtsListItem: type 0 lists translator favourites, 1 the chat history. A row's speak icon
 * reads that row aloud.
 */
public final class FavoritesAdapter extends BaseAdapter implements View.OnClickListener {
    public final Context context;
    /**
     * Raw list: getView casts every element to TtsListItem, so any other element type throws
     * ClassCastException when its row is drawn.
     */
    public List items;
    public int type;
    /**
     * Holds the engine from the most recent speak click; each click replaces it.
     */
    public TextToSpeech textToSpeech;

    public FavoritesAdapter(Context context, List items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id changes whenever items is reordered or shrunk.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so a fresh item_favorite row is inflated on every call.
        View row = LayoutInflater.from(context).inflate(R.layout.item_favorite, parent, false);
        ((TextView) row.findViewById(R.id.rowText)).setText(((TtsListItem) items.get(position)).shown);
        View speak = row.findViewById(R.id.rowSpeak);
        // The position is boxed to an Integer here and cast back in onClick to pick the row.
        speak.setTag(position);
        speak.setOnClickListener(this);
        return row;
    }

    // the speak icon of the row in the view's tag
    @Override
    public void onClick(View view) {
        // The tag set in getView picks the row to read, and 4 is the kind passed to the init
        // listener.
        textToSpeech = new TextToSpeech(context, new TtsInitListener(new TtsListItemHolder(this, (Integer) view.getTag()), 4));
    }
}
