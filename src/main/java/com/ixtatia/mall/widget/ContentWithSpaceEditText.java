/*
 * A TextWatcher re-formats the whole text after each edit. It strips spaces, inserts them again at
 * group boundaries and puts the cursor back after the same number of non-space characters it
 * followed before. The formatting flag stops the watcher from reacting to its own replace.
 */
package com.ixtatia.mall.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * An input that shows its digits in groups: a phone number (inputType phone) as 3-4-4, anything
 * else (bank card numbers) in groups of 4. getTextWithoutSpace() gives the plain value.
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    /**
     * True only while the watcher rewrites the text; the replace fires afterTextChanged again, and
     * that inner call returns at once.
     */
    private boolean formatting;

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String formatted = format(s.toString().replace(" ", ""));
                // Text that is already well-formed causes no replace, which ends the cycle.
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    // Counted before the replace, since old cursor positions no longer match the
                    // new text. Typing a fifth digit into "1234" leaves 5 characters before the
                    // cursor, and in "1234 5" that is index 6.
                    int digitsBeforeCursor = countDigits(s, getSelectionEnd());
                    s.replace(0, s.length(), formatted);
                    setSelection(cursorAfterDigits(formatted, digitsBeforeCursor));
                    formatting = false;
                }
            }
        });
    }

    public String getTextWithoutSpace() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    private boolean isPhone() {
        // Only the class bits of the input type are compared, so phone variations still count as
        // phone input.
        return (getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE;
    }

    private String format(String plain) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            // Phone input gets a space before indexes 3 and 7, so "12345678901" becomes "123 4567
            // 8901"; other input gets one before every fourth character after the first.
            boolean gap = isPhone() ? (i == 3 || i == 7) : (i > 0 && i % 4 == 0);
            if (gap) sb.append(' ');
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }

    private static int countDigits(CharSequence s, int end) {
        int n = 0;
        for (int i = 0; i < Math.min(end, s.length()); i++) {
            if (s.charAt(i) != ' ') n++;
        }
        return n;
    }

    private static int cursorAfterDigits(String s, int digits) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            // Stops right after the wanted count of non-space characters, so the cursor lands
            // before any space that follows them.
            if (n == digits) return i;
            if (s.charAt(i) != ' ') n++;
        }
        return s.length();
    }
}
