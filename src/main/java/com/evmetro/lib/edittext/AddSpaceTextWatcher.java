package com.evmetro.lib.edittext;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Inserts spaces into an EditText while the user types, e.g. a mobile number as "138 1234 5678".
 * It attaches itself to the EditText and limits it to maxLength characters, spaces included.
 */
public class AddSpaceTextWatcher implements TextWatcher {

    public enum SpaceType {
        /**
         * 3-4-4 groups.
         */
        mobilePhoneNumberType
    }

    private final EditText mEditText;
    private SpaceType mSpaceType = SpaceType.mobilePhoneNumberType;
    private boolean mFormatting;

    public AddSpaceTextWatcher(EditText editText, int maxLength) {
        mEditText = editText;
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        mEditText.addTextChangedListener(this);
    }

    public AddSpaceTextWatcher setSpaceType(SpaceType spaceType) {
        mSpaceType = spaceType;
        // Text set before the watcher was attached gets formatted too.
        afterTextChanged(mEditText.getText());
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting || s == null) {
            return;
        }
        String text = s.toString();
        String digits = text.replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (mSpaceType == SpaceType.mobilePhoneNumberType && (i == 3 || i == 7)) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        if (formatted.toString().equals(text)) {
            return;
        }
        // The cursor stays after the same number of non-space characters as before.
        int selection = mEditText.getSelectionEnd();
        int charsBefore = selection < 0 ? digits.length()
                : text.substring(0, Math.min(selection, text.length())).replace(" ", "").length();
        mFormatting = true;
        s.replace(0, s.length(), formatted);
        mFormatting = false;
        int cursor = 0;
        for (int seen = 0; cursor < s.length() && seen < charsBefore; cursor++) {
            if (s.charAt(cursor) != ' ') {
                seen++;
            }
        }
        mEditText.setSelection(Math.min(cursor, s.length()));
    }
}
