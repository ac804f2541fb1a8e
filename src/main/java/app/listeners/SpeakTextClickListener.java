package app.listeners;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bj.allLanguageTranslator.R;
import com.bj.allLanguageTranslator.Read;

import java.util.Locale;

public final class SpeakTextClickListener
  implements View.OnClickListener {
    public final Read reader;

    public SpeakTextClickListener(Read reader) {
        this.reader = reader;
    }

    @Override
    public void onClick(View view) {
        String textToSpeak = ((EditText) reader.findViewById(R.id.editText)).getText().toString();

        if (!textToSpeak.isEmpty()) {
            // Settings are read on every click, so a changed rate or language applies without
            // reopening the screen. A missing rate means 1.0, normal speed.
            float speechRate = reader.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("speechRate", 1.0f);
            reader.textToSpeech.setSpeechRate(speechRate);
            // Set language based on the saved language setting
            String language = reader.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", "hi");
            // A missing language means "hi". A value other than "hi" or "ur" leaves the engine's
            // last language in place.
            if (language.equals("hi")) {
                reader.textToSpeech.setLanguage(new Locale("hi", "IN")); // Set Hindi language
            } else if (language.equals("ur")) {
                reader.textToSpeech.setLanguage(new Locale("ur", "PK")); // Set Urdu language
            }
            // QUEUE_FLUSH drops anything still being spoken, so repeated taps restart rather than
            // queue.
            reader.textToSpeech.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            Toast.makeText(reader, "Please enter some text", Toast.LENGTH_SHORT).show();
        }
    }
}
