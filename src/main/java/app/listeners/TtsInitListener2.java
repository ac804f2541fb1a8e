/*
 * TextToSpeech init callback that sets the engine language once initialization finishes. Kind 0
 * casts the activity to AI and uses US English, and any other kind casts it to AIVoiceChat and
 * uses the device's default locale.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

import com.bj.allLanguageTranslator.AI;
import com.bj.allLanguageTranslator.AIVoiceChat;

import java.util.Locale;

public final class TtsInitListener2 implements TextToSpeech.OnInitListener {
    public final AppCompatActivity activity;
    public final int kind;
    public TtsInitListener2(AppCompatActivity activity, int kind) { this.kind = kind; this.activity = activity; }
    @Override
    public final void onInit(int status) {
        // a failed init leaves the language unset
        switch (this.kind) {
            case 0:
                AI ai = (AI) this.activity;
                // Only ERROR is excluded, so any other status sets the language, not just SUCCESS.
                if (status != TextToSpeech.ERROR) { ai.textToSpeech.setLanguage(Locale.US); }
                return;
            default:
                AIVoiceChat voiceChat = (AIVoiceChat) this.activity;
                // The default locale is read at init time, so a locale change made later is not
                // picked up here.
                if (status != TextToSpeech.ERROR) { voiceChat.textToSpeech.setLanguage(Locale.getDefault()); }
                return;
        }
    }
}
