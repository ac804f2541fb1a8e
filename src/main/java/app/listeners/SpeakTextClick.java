/*
 * Click listener that reads the translation result aloud with the activity's TextToSpeech engine.
 * Before speaking, it applies the speech rate and language stored in the private "settings"
 * preferences. An empty result shows a toast instead, and any exception is caught and printed.
 */
package app.listeners;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bj.allLanguageTranslator.R;
import com.bj.allLanguageTranslator.TextLangaugeActivity;

import java.util.Locale;

public final class SpeakTextClick implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public SpeakTextClick(TextLangaugeActivity textLangaugeActivity) {
        this.activity = textLangaugeActivity;
    }

    public final void onClick(View view) {
        TextLangaugeActivity textLangaugeActivity = this.activity;
        try {
            // The text is fetched by view id here, not through the activity's resultText field.
            String text = ((EditText) textLangaugeActivity.findViewById(R.id.resulttext)).getText().toString();
            if (!text.isEmpty()) {
                // Falls back to a rate of 1.0, normal speed, when no rate is stored.
                float speechRate = textLangaugeActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("speechRate", 1.0f);
                textLangaugeActivity.textToSpeech.setSpeechRate(speechRate);
                String language = textLangaugeActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", "hi");
                // A missing language defaults to "hi". Only "hi" and "ur" set a locale, so any
                // other stored value leaves the engine's current language in place.
                if (language.equals("hi")) {
                    textLangaugeActivity.textToSpeech.setLanguage(new Locale("hi", "IN"));
                } else if (language.equals("ur")) {
                    textLangaugeActivity.textToSpeech.setLanguage(new Locale("ur", "PK"));
                }
                // QUEUE_FLUSH cuts off any speech in progress.
                textLangaugeActivity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                return;
            }
            Toast.makeText(textLangaugeActivity, "Please enter some text", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
