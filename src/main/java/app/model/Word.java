package app.model;

/**
 * One eng_table row as the word lists show it.
 */
public final class Word {
    public int id;
    public String englishWord;
    public int isFav;
    public int isAdded;
    public int isHistory;
}
