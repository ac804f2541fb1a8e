/*
 * Reacts to a TextToSpeech engine finishing its start-up, with the type deciding how target is
 * cast and what happens next. Types 0 and 1 serve Read and TextLangaugeActivity: on SUCCESS they
 * try Hindi and then Urdu and log whether each is supported; otherwise they log and toast. Type 2
 * ignores the status. Types 3 and above speak right away, either a TtsSpeakerHolder owner's text
 * view or the TtsListItem at a TtsListItemHolder's position.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import com.bj.allLanguageTranslator.Read;
import com.bj.allLanguageTranslator.TextLangaugeActivity;

import java.util.Locale;

import tts.TtsListItem;
import tts.TtsListItemHolder;
import tts.TtsSpeakerHolder;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    // type tells which kind of object target is
    public final int type;
    /**
     * Held as Object, so only the type keeps the casts correct; a mismatch throws
     * ClassCastException inside onInit.
     */
    public final Object target;

    public TtsInitListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onInit(int status) {
        switch (type) {
            case 0: {
                if (status == TextToSpeech.SUCCESS) {
                    // Read asked for the engine when it made the TextToSpeech, so both locale
                    // checks run against the engine that has just bound.
                    int result = ((Read) this.target).textToSpeech.setLanguage(new Locale("hi", "IN"));
                    // LANG_MISSING_DATA and LANG_NOT_SUPPORTED are the failure codes checked;
                    // LANG_AVAILABLE and its country and variant forms count as supported.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Hindi language not supported");
                    } else {
                        Log.d("TTS", "TextToSpeech initialized successfully with Hindi language");
                    }

                    // Urdu is set after Hindi, so when both are available the engine is left on
                    // Urdu until something sets the language again.
                    int urduResult = ((Read) this.target).textToSpeech.setLanguage(new Locale("ur", "PK"));
                    if (urduResult == TextToSpeech.LANG_MISSING_DATA || urduResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Urdu language not supported");
                    } else {
                        Log.d("TTS", "TextToSpeech initialized successfully with Urdu language");
                    }
                } else {
                    Log.e("TTS", "TextToSpeech initialization failed");
                    Toast.makeText(((Read) this.target), "Initialization failed", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case 1:{
                if (status == TextToSpeech.SUCCESS) {
                    // The engine was asked for when the TextToSpeech was made; set the language
                    int result = ((TextLangaugeActivity) this.target).textToSpeech.setLanguage(new Locale("hi", "IN"));
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Hindi language not supported");
                    } else {
                        Log.d("TTS", "TextToSpeech initialized successfully with Hindi language");
                    }

                    // Same order as type 0, so when both languages are available this activity's
                    // engine is also left on Urdu.
                    int urduResult = ((TextLangaugeActivity) this.target).textToSpeech.setLanguage(new Locale("ur", "PK"));
                    if (urduResult == TextToSpeech.LANG_MISSING_DATA || urduResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Urdu language not supported");
                    } else {
                        Log.d("TTS", "TextToSpeech initialized successfully with Urdu language");
                    }
                } else {
                    Log.e("TTS", "TextToSpeech initialization failed");
                    Toast.makeText(((TextLangaugeActivity) this.target), "Initialization failed", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case 2: {
                // The status is ignored entirely, including a failed start-up.
                break;
            }
            case 3: {
                // Any status except ERROR goes ahead, while cases 0 and 1 need SUCCESS. The text
                // view's content is spoken at once in UK English, flushing the queue.
                if (status != TextToSpeech.ERROR) {
                    try {
                        ((TtsSpeakerHolder) this.target).owner.textToSpeech.setLanguage(Locale.UK);
                        ((TtsSpeakerHolder) this.target).owner.textToSpeech.speak(((TtsSpeakerHolder) this.target).owner.textView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
                        // Leaves the switch at once on success; the break after the catch covers
                        // the path where speaking threw.
                        break;
                    } catch (Exception e) {
                        Log.e("Error", "" + e.toString());
                    }

                }
                break;
            }
            default: {
                // Uses the same status rule as type 3.
                if (status != TextToSpeech.ERROR) {
                    // The catch also absorbs an out-of-range position or an item that is not a
                    // TtsListItem, logging instead of crashing.
                    try {
                        ((TtsListItemHolder) this.target).adapter.textToSpeech.setLanguage(Locale.UK);
                        ((TtsListItemHolder) this.target).adapter.textToSpeech.speak(((TtsListItem) ((TtsListItemHolder) this.target).adapter.items.get(((TtsListItemHolder) this.target).position)).text, TextToSpeech.QUEUE_FLUSH, null, null);
                    } catch (Exception e) {
                        Log.e("Error", "" + e.toString());
                    }
                }
                // Reached both after speaking and after a logged exception.
                break;
            }
        }
    }
}
