/*
 * Text watcher that filters a language list as the user types. After each edit it rebuilds the
 * activity's filteredLanguages from its full languages array, then tells the LanguageAdapter to
 * refresh. Mode 0 works on AudioMessageChatActivity and any other mode on TextLangaugeActivity;
 * the activity passed in must match, or the cast fails. Only afterTextChanged does any work; the
 * other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bj.allLanguageTranslator.AudioMessageChatActivity;
import com.bj.allLanguageTranslator.TextLangaugeActivity;

import app.adapters.LanguageAdapter;

public final class SearchFilterWatcher implements TextWatcher {
    /**
     * 0 selects the audio chat activity; every other value selects the text translation activity.
     */
    public final int mode;
    public final AppCompatActivity activity;
    public final LanguageAdapter adapter;
    public final EditText searchBox;

    public SearchFilterWatcher(AppCompatActivity appCompatActivity, EditText editText, LanguageAdapter languageAdapter, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
        this.searchBox = editText;
        this.adapter = languageAdapter;
    }

    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                // The query is read from searchBox, not from the Editable passed in.
                String query = searchBox.getText().toString();
                AudioMessageChatActivity audioMessageChatActivity = (AudioMessageChatActivity) this.activity;
                // Clearing first keeps matches from building up across keystrokes.
                audioMessageChatActivity.filteredLanguages.clear();
                // An empty query restores every language in array order.
                if (query.equalsIgnoreCase("")) {
                    for (String language : audioMessageChatActivity.languages) {
                        audioMessageChatActivity.filteredLanguages.add(language);
                    }
                } else {
                    String[] strArr = audioMessageChatActivity.languages;
                    int length = strArr.length;
                    int index = 0;
                    while (index < length) {
                        String language = strArr[index];
                        // Matching is a case-insensitive substring test. For example, the query
                        // "ind" keeps both "Hindi" and "Indonesian" in their array order.
                        if (language.toLowerCase().contains(query.toLowerCase())) {
                            audioMessageChatActivity.filteredLanguages.add(language);
                        }
                        index++;
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                String query = searchBox.getText().toString();
                TextLangaugeActivity textLangaugeActivity = (TextLangaugeActivity) this.activity;
                textLangaugeActivity.filteredLanguages.clear();
                // Same rebuild as mode 0, run over the translation activity's own lists.
                if (query.equalsIgnoreCase("")) {
                    for (String language : textLangaugeActivity.languages) {
                        textLangaugeActivity.filteredLanguages.add(language);
                    }
                } else {
                    String[] strArr2 = textLangaugeActivity.languages;
                    int length2 = strArr2.length;
                    int index2 = 0;
                    while (index2 < length2) {
                        String language = strArr2[index2];
                        if (language.toLowerCase().contains(query.toLowerCase())) {
                            textLangaugeActivity.filteredLanguages.add(language);
                        }
                        index2++;
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Not used, because filtering waits until the edit has been applied.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
