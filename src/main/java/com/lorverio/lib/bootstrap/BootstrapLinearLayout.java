/*
 * A LinearLayout whose background is a gradient drawable with the corner radius and fill color
 * from its XML attributes, set once in the constructor and not updated later.
 */
package com.lorverio.lib.bootstrap;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorverio.lib.context.DrawableFactory;
import com.lorverio.lib.context.DrawableParams;

public class BootstrapLinearLayout extends LinearLayout {

    public BootstrapLinearLayout(Context context) {
        this(context, null);
    }

	public BootstrapLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BootstrapLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		final TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.BootstrapLinearLayout, defStyleAttr, 0);

		int cornerRadius = ta.getDimensionPixelSize(R.styleable.BootstrapLinearLayout_bootstrap_roundedCorners, 0);
		int bgColor = ta.getColor(R.styleable.BootstrapLinearLayout_bootstrap_defaultFillColor, 0);
        // Both values are copied out before recycling. Missing attributes give radius 0 and color
        // 0, and no stroke is drawn.
        ta.recycle();

		final DrawableParams.Builder builder = new DrawableParams.Builder();
		setBackground(DrawableFactory.makeGradientDrawable(builder.cornerRadius(cornerRadius)
                .color(bgColor)
                .build()));
	}
}
