package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.allLanguageTranslator.AudioMessageChatActivity;
import com.bj.allLanguageTranslator.TextLangaugeActivity;

import app.adapters.LanguageAdapter;

/**
 * Rebuilds a screen's filtered language list from the search box after every edit. Mode 0 expects
 * an AudioMessageChatActivity and any other mode a TextLangaugeActivity; a mismatched activity
 * makes the cast throw.
 */
public final class SearchFilterWatcher implements TextWatcher {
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
        int i = this.mode;
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        EditText editText = this.searchBox;
        switch (i) {
            case 0:
                String trim = editText.getText().toString();
                AudioMessageChatActivity audioMessageChatActivity = (AudioMessageChatActivity) this.activity;
                // The list is cleared first, so results never pile up across edits.
                audioMessageChatActivity.filteredLanguages.clear();
                // An empty query restores every language in its original order.
                if (trim.equalsIgnoreCase("")) {
                    for (String add : audioMessageChatActivity.languages) {
                        audioMessageChatActivity.filteredLanguages.add(add);
                    }
                } else {
                    String[] strArr = audioMessageChatActivity.languages;
                    int length = strArr.length;
                    int index = 0;
                    while (index < length) {
                        String str = strArr[index];
                        // Case-insensitive substring match, so "ind" matches "Hindi". The query is
                        // not trimmed, so a leading space takes part in the match.
                        if (str.toLowerCase().contains(trim.toLowerCase())) {
                            audioMessageChatActivity.filteredLanguages.add(str);
                        }
                        index++;
                    }
                }
                // Full refresh, because the list was rebuilt rather than edited in place.
                recyclerAdapter.notifyDataSetChanged();
                return;
            default:
                String trim2 = editText.getText().toString();
                TextLangaugeActivity textLangaugeActivity = (TextLangaugeActivity) this.activity;
                textLangaugeActivity.filteredLanguages.clear();
                if (trim2.equalsIgnoreCase("")) {
                    for (String add2 : textLangaugeActivity.languages) {
                        textLangaugeActivity.filteredLanguages.add(add2);
                    }
                } else {
                    String[] strArr2 = textLangaugeActivity.languages;
                    int length2 = strArr2.length;
                    int index2 = 0;
                    while (index2 < length2) {
                        String str2 = strArr2[index2];
                        if (str2.toLowerCase().contains(trim2.toLowerCase())) {
                            textLangaugeActivity.filteredLanguages.add(str2);
                        }
                        index2++;
                    }
                }
                recyclerAdapter.notifyDataSetChanged();
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
