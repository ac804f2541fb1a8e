/*
 * Opens a bottom sheet for entering a new word, tinted with the theme's primary color, and hands
 * its nine input fields plus the dialog itself to an AddWordSubmitListener on the submit button.
 * Each click builds a fresh dialog, so no typed values carry over between openings.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import theme.ThemeColors;

public final class AddWordDialogListener implements View.OnClickListener {
    public final Home home;

    public AddWordDialogListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        BottomSheetDialog bottomSheetDialog =
                new BottomSheetDialog(home, R.style.BottomSheetDialogTheme);
        try {
            // getInsetsController exists only from API 30, hence the version gate; any exception
            // in this block is swallowed so the sheet still opens with default bar styling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController windowInsetsController =
                        bottomSheetDialog.getWindow().getInsetsController();
                if (windowInsetsController != null){
                    // Passing the flag as both value and mask turns on light status bars (dark
                    // icons) and leaves every other appearance flag unchanged.
                    windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            }
        } catch (Exception ignored) {
        }

        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        bottomSheetDialog.setContentView(R.layout.dialog_add_word);
        bottomSheetDialog.findViewById(R.id.laySubmit).setBackgroundColor(ThemeColors.primaryColor);
        bottomSheetDialog.findViewById(R.id.toolbar).setBackgroundColor(ThemeColors.primaryColor);

        EditText etHindi = bottomSheetDialog.findViewById(R.id.etWord);
        EditText etHindiMeaning = bottomSheetDialog.findViewById(R.id.etHindiMeaning);
        EditText etEnglishMeaning = bottomSheetDialog.findViewById(R.id.etEnglishMeaning);
        EditText etEnglishGrammer = bottomSheetDialog.findViewById(R.id.etEnglishGramer);
        EditText etEnglishSymbol = bottomSheetDialog.findViewById(R.id.etEngSym);
        EditText etEnglishAnto = bottomSheetDialog.findViewById(R.id.etAntoEng);
        EditText etHindiGrammar = bottomSheetDialog.findViewById(R.id.etGramerHindi);
        EditText etHindiSymbol = bottomSheetDialog.findViewById(R.id.etSymHindi);
        EditText etHindiAnto = bottomSheetDialog.findViewById(R.id.etAntoHindi);
        // The order follows the submit listener's parameters, with the English meaning field
        // before the Hindi meaning one, unlike the lookups above; keep it aligned with that
        // constructor when fields change.
        bottomSheetDialog.findViewById(R.id.btnSubmit).setOnClickListener(new AddWordSubmitListener(
                this,
                etHindi,
                etEnglishMeaning,
                etHindiMeaning,
                etEnglishGrammer,
                etEnglishSymbol,
                etEnglishAnto,
                etHindiGrammar,
                etHindiSymbol,
                etHindiAnto,
                bottomSheetDialog
        ));
        bottomSheetDialog.show();
    }
}
