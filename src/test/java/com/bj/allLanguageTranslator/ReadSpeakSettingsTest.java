/*
 * Robolectric tests drive the Read, Speak and Settings screens through their views and check
 * toasts, text fields, the shadowed text-to-speech engine and speech recognizer, and the
 * "settings" shared preferences. Values saved by one step are read back by a later click or by a
 * freshly opened instance, which is how the tests show they persist.
 */
package com.bj.allLanguageTranslator;

import static com.bj.allLanguageTranslator.Screens.click;
import static com.bj.allLanguageTranslator.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ReadSpeakSettingsTest {

    @Test
    public void readPastesClearsAndSpeaks() {
        Read read = open(Read.class);
        // The input is still empty, so this speak click must only toast.
        click(read, R.id.speak);
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        // Filling the clipboard through the system service gives paste plain text to copy.
        read.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("t", "suprabhat"));
        click(read, R.id.paste);
        assertEquals("suprabhat", read.inputText.getText().toString());
        click(read, R.id.speak);
        assertEquals("suprabhat", ((ShadowTextToSpeech) shadowOf(read.textToSpeech)).getLastSpokenText());
        assertTrue(shadowOf(read.textToSpeech).getOnInitListener() instanceof app.listeners.TtsInitListener);
        // the engine is asked for before it binds, so its init does not switch engines again
        assertEquals("com.google.android.tts", ReflectionHelpers.getField(read.textToSpeech, "mRequestedEngine"));
        // commit() writes synchronously, so the very next speak click already sees the language
        // ur.
        read.getSharedPreferences("settings", 0).edit().putString("language", "ur").commit();
        click(read, R.id.speak);
        // The stored code ur comes back as the locale ur_PK on the engine.
        assertEquals(new Locale("ur", "PK"), ((ShadowTextToSpeech) shadowOf(read.textToSpeech)).getCurrentLanguage());
        click(read, R.id.clear);
        assertEquals("", read.inputText.getText().toString());
        click(read, R.id.back);
        assertTrue(read.isFinishing());
    }

    @Test
    public void speakListensInTheChosenLanguageAndRemembersIt() {
        Speak speak = open(Speak.class);
        // Old text here shows that the mic click clears earlier results before listening.
        speak.resultText.setText("old");
        speak.languageSpinner.setSelection(1);
        click(speak, R.id.mic);
        assertEquals("", speak.resultText.getText().toString());
        ShadowSpeechRecognizer recognizer = shadowOf(speak.speechRecognizer);
        // Spinner position 1 reaches the recognizer as the tag hi-IN.
        assertEquals("hi-IN", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("namaste")));
        // triggerOnResults calls Speak's recognition listener as if recognition had finished.
        recognizer.triggerOnResults(results);
        assertEquals("namaste", speak.resultText.getText().toString());

        // A second instance restoring Hindi shows the choice was saved, not only held in the first
        // spinner.
        assertEquals("Hindi", open(Speak.class).languageSpinner.getSelectedItem());
    }

    @Test
    public void settingsSavesTheRateThatReadUses() {
        Settings settings = open(Settings.class);
        SeekBar seekBar = settings.findViewById(R.id.speechRate);
        assertEquals(52, seekBar.getProgress());
        // setProgress runs the bar's change listener, which both relabels the rate and stores it.
        seekBar.setProgress(100);
        assertEquals(String.format("%.2fx", 1.91f), settings.speechRateText.getText().toString());
        // The 0.01 delta absorbs float rounding in the stored rate.
        assertEquals(1.91f, settings.getSharedPreferences("settings", 0).getFloat("speechRate", 0), 0.01f);
        // A new Settings instance moves the bar back to the saved position.
        assertEquals(100, ((SeekBar) open(Settings.class).findViewById(R.id.speechRate)).getProgress());
        click(settings, R.id.back);
        assertTrue(settings.isFinishing());
    }
}
