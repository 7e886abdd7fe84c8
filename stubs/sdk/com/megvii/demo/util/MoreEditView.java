// Stand-in for the Megvii bank-card demo's MoreEditView (face/OCR SDK, not served): an edit field
// for the scanned card number, shown in groups of four digits and read back without the spaces.
package com.megvii.demo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MoreEditView extends EditText {
    /** Click listener without the view argument. */
    public interface OnViewClickListener {
        void onClick();
    }

    public MoreEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStr(String number) {
        String digits = number == null ? "" : number.replaceAll("\\s", "");
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                shown.append(' ');
            }
            shown.append(digits.charAt(i));
        }
        setText(shown);
    }

    public String getNumText() {
        return getText().toString().replaceAll("\\s", "");
    }

    public void setOnClickListener(final OnViewClickListener listener) {
        super.setOnClickListener(v -> listener.onClick());
    }
}
