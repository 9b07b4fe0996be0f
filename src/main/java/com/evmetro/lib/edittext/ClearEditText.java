/*
 * The clear icon lives in the end (index 2) compound-drawable slot. It is taken from the layout's
 * end drawable, or from a platform close icon when none is set, and sized to the text size.
 * Visibility is recomputed on every focus change and every text change. A tap that lands between
 * the total right padding and the plain right padding clears the field.
 */
package com.evmetro.lib.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear button at its end, shown while it has focus and text.
 */
public class ClearEditText extends EditText implements TextWatcher {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right-hand drawable from the layout. Keeping a reference lets
        // setClearIconVisible remove it and put it back later.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        int size = (int) getTextSize();
        // setCompoundDrawables needs explicit bounds. This makes a square as tall as the text, so
        // 42px text gives a 42x42 icon.
        mClearDrawable.setBounds(0, 0, size, size);
        // Starts hidden because the field has no focus yet.
        setClearIconVisible(false);
        addTextChangedListener(this);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Leaving focus hides the icon even when text remains. Gaining focus shows it only if
        // there is text.
        setClearIconVisible(focused && !TextUtils.isEmpty(getText()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null end drawable means the icon is currently shown. While it is hidden, taps at
        // that edge fall through to normal editing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // A tap on the icon area at the end clears the text.
            if (event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
                // Clearing the text triggers onTextChanged, which hides the icon because the
                // length is now 0.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the end slot changes; the start, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including setText calls made while unfocused, so the icon stays
        // hidden without focus.
        setClearIconVisible(hasFocus() && s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
