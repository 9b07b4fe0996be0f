/*
 * A TextView that draws its own rounded, stroked background from XML attributes for corner radius,
 * stroke color, stroke width and background color. The constructor reads these into fields and
 * builds the background at once. setStrokeColor changes one field and rebuilds it, and subclasses
 * read the stored width and radius through the getters.
 */
package com.lorverio.lib.bootstrap;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorverio.lib.context.DrawableFactory;
import com.lorverio.lib.context.DrawableParams;

public class BootstrapLabel extends TextView {
	private int cornersPx;
	private int bgColor;
	private int strokeColor;
	protected int strokeWidth;

	public BootstrapLabel(final Context context) {
		this(context, null);
	}

	public BootstrapLabel(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BootstrapLabel(final Context context, final AttributeSet attrs,
						  final int defStyle) {
		super(context, attrs, defStyle);
		initialise(context, attrs);
		updateBootstrapState();
	}

	private void initialise(final Context context, final AttributeSet attrs) {
		final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BootstrapLabel);
		try {
			cornersPx = ta.getDimensionPixelSize(R.styleable.BootstrapLabel_bootstrap_roundedCorners, 0);
			strokeColor = ta.getColor(R.styleable.BootstrapLabel_bootstrap_strokeColor, 0);
			strokeWidth = ta.getDimensionPixelSize(R.styleable.BootstrapLabel_bootstrap_strokeWidth, 0);
			// android:background is read as a color and drawn into the gradient, with 0 when it is
			// absent.
			bgColor = ta.getColor(R.styleable.BootstrapLabel_android_background, 0);
		} finally {
			ta.recycle();
		}
	}

	public void setStrokeColor(int color) {
		strokeColor = color;
		updateBootstrapState();
	}

	/**
	 * Builds a new drawable from the current fields on each call, replacing any background set
	 * before, including one set by a subclass.
	 */
	public void updateBootstrapState() {
		final DrawableParams.Builder builder = new DrawableParams.Builder();
		setBackground(DrawableFactory.makeGradientDrawable(builder.color(bgColor)
				.strokeColor(strokeColor)
				.strokeWidth(strokeWidth)
				.cornerRadius(cornersPx)
				.build()));
	}

	public int strokeWidth() {
		return (strokeWidth);
	}

	protected int cornersPx() {
		return cornersPx;
	}
}
