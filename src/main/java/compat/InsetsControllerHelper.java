package compat;

import android.view.WindowInsetsController;

public final class InsetsControllerHelper {
    /**
     * Dark status bar icons, for a light sheet behind them. API 30 and up.
     */
    public static void applyAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
