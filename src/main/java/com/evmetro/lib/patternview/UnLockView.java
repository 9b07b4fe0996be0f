package com.evmetro.lib.patternview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pattern view used on the unlock (pattern login) screen.
 */
public class UnLockView extends PatternView {

    public UnLockView(Context context) {
        super(context);
    }

    public UnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
