// Stand-in for the CodeEditor widget of com.github.ahmadaghazadeh:CodeEditor (not served): a text
// field for the code and a row of extra keys that type their symbol into it.
package com.github.ahmadaghazadeh.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

public class CodeEditor extends LinearLayout {
    private final EditText text;
    private final LinearLayout keys;
    private String language;

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        text = new EditText(context);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        keys = new LinearLayout(context);
        for (String key : new String[] {"{", "}", "(", ")", "[", "]", ";", ":", "&", "!", "\""}) {
            Button button = new Button(context);
            button.setText(key);
            button.setOnClickListener(v -> text.getText().insert(Math.max(0, text.getSelectionStart()), key));
            keys.addView(button);
        }
        addView(keys);
    }

    public static void setCodeView(CodeEditor view, MutableLiveData<String> code, MutableLiveData<String> lang,
            boolean isReadOnly, boolean isShowExtendedKeyboard) {
        view.text.setText(code == null ? null : code.getValue());
        view.language = lang == null ? null : lang.getValue();
        view.text.setEnabled(!isReadOnly);
        view.keys.setVisibility(isShowExtendedKeyboard ? VISIBLE : GONE);
    }

    public String getText() {
        return text.getText().toString();
    }

    public String getLanguage() {
        return language;
    }

    public boolean isReadOnly() {
        return !text.isEnabled();
    }

    public boolean isShowExtendedKeyboard() {
        return keys.getVisibility() == VISIBLE;
    }
}
