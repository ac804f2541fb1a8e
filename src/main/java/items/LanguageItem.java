package items;

/**
 * One row of Home's navigation drawer: an icon and a title.
 */
public final class LanguageItem {
    public final int iconRes;
    public final String title;

    public LanguageItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
