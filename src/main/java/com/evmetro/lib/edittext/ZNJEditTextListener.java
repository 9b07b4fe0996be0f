/*
 * Registers one listener on every given EditText. After any edit in any of them, afterTextChanged
 * rescans all the fields and collects the non-empty ones in their original order. It then passes
 * that list to onEditTextInput, and afterwards the full list plus an all-filled flag to
 * onTextChanged. Both callbacks therefore describe the current state of all fields, not just the
 * one that was edited.
 */
package com.evmetro.lib.edittext;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Watches several EditTexts together and reports each edit to one ZNJWatcher.
 */
public class ZNJEditTextListener implements TextWatcher {

    public interface ZNJWatcher {

        /**
         * @param EditTexts the watched fields that hold text
         */
        void onEditTextInput(List<EditText> EditTexts);

        /**
         * @param allTextNotNull true when every watched field holds text
         */
        void onTextChanged(List<EditText> EditTexts, boolean allTextNotNull);
    }

    private final ZNJWatcher mWatcher;
    private final List<EditText> mEditTexts;

    public ZNJEditTextListener(ZNJWatcher watcher, EditText... editTexts) {
        mWatcher = watcher;
        // Arrays.asList gives a fixed-size list backed by the array, so the watched set cannot
        // grow after construction.
        mEditTexts = Arrays.asList(editTexts);
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        List<EditText> filled = new ArrayList<>();
        for (EditText editText : mEditTexts) {
            // TextUtils.isEmpty treats null and a zero-length text as empty. A field holding only
            // spaces still counts as filled.
            if (!TextUtils.isEmpty(editText.getText())) {
                filled.add(editText);
            }
        }
        mWatcher.onEditTextInput(filled);
        // With no EditTexts passed, 0 == 0 makes allTextNotNull true.
        mWatcher.onTextChanged(mEditTexts, filled.size() == mEditTexts.size());
    }
}
