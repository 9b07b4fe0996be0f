/*
 * Carries a tab's text, icon and custom layout resource, read once from the XML attributes in the
 * constructor and then fixed in final fields.
 */
package com.lorverio.lib.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

class TabItemEx extends View {
    final CharSequence mText;
    final Drawable mIcon;
    final int mCustomLayout;

    public TabItemEx(Context context) {
        this(context, null);
    }

    public TabItemEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayoutEx_Item);
        mText = a.getText(R.styleable.TabLayoutEx_Item_android_text);
        mIcon = a.getDrawable(R.styleable.TabLayoutEx_Item_android_icon);
        // A zero here means no custom layout was given.
        mCustomLayout = a.getResourceId(R.styleable.TabLayoutEx_Item_android_layout, 0);
        // The TypedArray is recycled only after all three values are read out of it.
        a.recycle();
    }
}
