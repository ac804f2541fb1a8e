package tts;

/**
 * A list row that can be read aloud: text is spoken, shown is what the row displays.
 */
public final class TtsListItem {
    public final String text;
    public final String shown;

    public TtsListItem(String text, String shown) {
        this.text = text;
        this.shown = shown;
    }
}
