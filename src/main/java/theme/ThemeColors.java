package theme;

/**
 * The app colour that screens paint at run time.
 */
public final class ThemeColors {
    public static int primaryColor = 0xFF1565C0;
}
