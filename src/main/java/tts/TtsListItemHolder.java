package tts;

import adapters.FavoritesAdapter;

/**
 * The row of a FavoritesAdapter that TtsInitListener speaks once its engine is ready.
 */
public final class TtsListItemHolder {
    public final FavoritesAdapter adapter;
    public final int position;

    public TtsListItemHolder(FavoritesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
