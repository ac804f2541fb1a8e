/*
 * Click handler whose kind decides how its untyped target and payload are read. Kind 0 starts
 * speech recognition on a Speak screen and remembers the chosen language, kind 1 runs a wrapped
 * listener and then dismisses a section, and any other kind hands off to AdClickHandler. Both
 * fields are cast on every click, so the pair given to the constructor must match the kind.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.bj.allLanguageTranslator.Speak;
import com.inmobi.media.Ad;
import com.inmobi.media.AdClickHandler;

import sections.ExpandableSection;
import sections.SectionHolder;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Holds a Speak, an ExpandableSection or an AdClickHandler, depending on kind.
     */
    public final Object target;
    /**
     * Holds a SharedPreferences, an inner click listener or an Ad, depending on kind.
     */
    public final Object payload;
    public final int kind;

    public MultiActionClickListener(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(final View v) {
        // Kind 0 needs a Speak and SharedPreferences, and kind 1 needs an ExpandableSection and a
        // click listener; any other kind passes everything on to AdClickHandler.handleClick.
        switch (kind) {
            case 0: {
                // start speech recognition in the selected language and remember the choice
                final Speak speak = (Speak)target;
                final SharedPreferences sharedPreferences = (SharedPreferences)payload;
                // Old recognized text is cleared before the new listening session begins.
                speak.resultText.setText("");
                // The spinner's visible label is the key into languageCodes, and the value found
                // there becomes the recognizer's language extra.
                speak.recognizerIntent.putExtra("android.speech.extra.LANGUAGE", Speak.languageCodes.get(speak.languageSpinner.getSelectedItem().toString()));
                speak.speechRecognizer.startListening(speak.recognizerIntent);
                // The label, not the looked-up code, is stored under selected_language, and apply
                // writes it asynchronously.
                sharedPreferences.edit().putString("selected_language", speak.languageSpinner.getSelectedItem().toString()).apply();
                return;
            }
            case 1: {
                final SectionHolder section = (ExpandableSection)target;
                final View.OnClickListener onClickListener = (View.OnClickListener)payload;
                // The wrapped listener runs first, and the section is dismissed with argument 1
                // only after it returns.
                onClickListener.onClick(v);
                section.dismiss(1);
                return;
            }
            default: {
                AdClickHandler.handleClick((AdClickHandler)target, (Ad)payload, v);
                return;
            }
        }
    }
}
