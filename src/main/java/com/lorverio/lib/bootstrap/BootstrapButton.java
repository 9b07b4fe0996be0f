/*
 * A TextView-based button whose background and text colors follow its state, taken from XML
 * attributes. The parent label constructor runs first and sets a plain gradient background. This
 * constructor then reads fill, edge and text colors and, when a default fill color is given,
 * replaces that background with a state-list drawable. Touch handling depends on the button mode:
 * toggle and checkbox flip the selected state, radio only sets it. Every setSelected call reports
 * to the checked listener.
 */
package com.lorverio.lib.bootstrap;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorverio.lib.context.DrawableFactory;
import com.lorverio.lib.context.DrawableParams;

/**
 * Bootstrap button
 */
public class BootstrapButton extends BootstrapLabel {
	/**
	 * Read once from bootstrap_buttonMode. An unset attribute gives 0, which is
	 * ButtonMode.REGULAR.
	 */
	private final
	@ButtonMode
	int buttonMode;

	public BootstrapButton(final Context context) {
		this(context, null);
	}

	public BootstrapButton(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BootstrapButton(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		// Passing defStyle lets a theme attribute supply values the layout leaves out. The finally
		// block recycles the array even if a read throws.
		final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BootstrapButton, defStyle, 0);

		final DrawableParams.Builder builder = new DrawableParams.Builder();
		try {
			buttonMode = ta.getInt(R.styleable.BootstrapButton_bootstrap_buttonMode, 0);
			final int defaultFillColor = ta.getColor(R.styleable.BootstrapButton_bootstrap_defaultFillColor, 0);
			final int activeFillColor = ta.getColor(R.styleable.BootstrapButton_bootstrap_activeFillColor, 0);
			final int disabledFillColor = ta.getColor(R.styleable.BootstrapButton_bootstrap_disableFillColor, 0);
			final int defaultEdgeColor = ta.getColor(R.styleable.BootstrapButton_bootstrap_defaultEdgeColor, 0);
			final int activeEdgeColor = ta.getColor(R.styleable.BootstrapButton_bootstrap_activeEdgeColor, 0);
			final int disabledEdgeColor = ta.getColor(R.styleable.BootstrapButton_bootstrap_disableEdgeColor, 0);
			final int defaultTextColor = ta.getColor(R.styleable.BootstrapButton_bootstrap_defaultTextColor, 0);
			final int activeTextColor = ta.getColor(R.styleable.BootstrapButton_bootstrap_activeTextColor, 0);
			final int disableTextColor = ta.getColor(R.styleable.BootstrapButton_bootstrap_disableTextColor, 0);

			// Stroke width and corner radius reuse what the label constructor already read, so the
			// button's edges match the label attributes.
			builder.defaultFillColor(defaultFillColor)
					.activeFillColor(activeFillColor)
					.disabledFillColor(disabledFillColor)
					.defaultEdgeColor(defaultEdgeColor)
					.activeEdgeColor(activeEdgeColor)
					.disabledEdgeColor(disabledEdgeColor)
					.strokeWidth(strokeWidth())
					.cornerRadius(cornersPx());

			// A text color of 0 counts as unset, so fully transparent black cannot be chosen.
			// Missing active or disabled colors fall back to the default: a red default with no
			// active color stays red when pressed.
			if (defaultTextColor != 0) {
				final int activeText = (activeTextColor == 0) ? defaultTextColor : activeTextColor;
				final int disableText = (disableTextColor == 0) ? defaultTextColor : disableTextColor;
				setTextColor(new ColorStateList(getStateList(), getColorList(defaultTextColor, activeText, disableText)));
			}
		} finally {
			ta.recycle();
		}

		final DrawableParams params = builder.build();

		// Without a default fill color the label's gradient stays, and the other fill and edge
		// colors are dropped.
		if (params.defaultFillColor() != 0) {
			updateBootstrapState(params);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any value outside the four modes falls back to normal TextView handling.
		switch (buttonMode) {
			case ButtonMode.REGULAR:
				return super.onTouchEvent(event);
			case ButtonMode.TOGGLE:
			case ButtonMode.CHECKBOX:
				return handleToggle(event);
			case ButtonMode.RADIO:
				return handleRadioEvent(event);
			default:
				return super.onTouchEvent(event);
		}

	}

	// called when checked state has changed
	@Override
	public void setSelected(boolean selected) {
		// The listener is called on every call, even when the state does not change, and also when
		// the state is set from code rather than by touch.
		super.setSelected(selected);

		if (mOnCheckedChangedListener != null) {
			mOnCheckedChangedListener.OnCheckedChanged(this, selected);
		}
	}

	// callback used for checked (selected) state change
	private OnCheckedChangedListener mOnCheckedChangedListener;

	/**
	 * Only ACTION_DOWN changes state and is consumed. Later events return false and the superclass
	 * never sees the gesture, so click listeners do not fire.
	 */
	private boolean handleToggle(final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setSelected(!isSelected());
			return true;
		}

		return false;
	}


	/**
	 * A radio button can only select itself. Tapping it again keeps it selected but still calls
	 * the listener with true. Nothing here clears sibling buttons.
	 */
	private boolean handleRadioEvent(final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setSelected(true);

			getParent();

			return true;
		}

		return false;
	}

	/**
	 * This is a separate overload from the label's no-argument updateBootstrapState. Calling
	 * setStrokeColor on a button runs the label version, which replaces this state-list background
	 * with a single gradient.
	 */
	public void updateBootstrapState(final DrawableParams params) {
		setBackground(DrawableFactory.makeStateListDrawable(params));
	}

	/**
	 * The same color is used for every state, so pressed and disabled text look alike.
	 */
	public void setFontColor(final int color) {
		setTextColor(new ColorStateList(getStateList(), getColorList(color, color, color)));
	}

	public void setFontColor(final int default_color, final int activeColor, final int disableColor) {
		setTextColor(new ColorStateList(getStateList(), getColorList(default_color, activeColor, disableColor)));
	}

	public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
		mOnCheckedChangedListener = listener;
	}

	/**
	 * Entries line up by index with getStateList: index 0 is the disabled color, 1 to 6 the active
	 * color, and the last one the default.
	 */
	private static int[] getColorList(int defaultColor, int active, int disabled) {
		return new int[] {
				disabled,   active,     active,     active,     active,     active,     active,     defaultColor
		};

	}

	/**
	 * ColorStateList uses the first set that matches, so disabled wins over pressed or selected.
	 * The empty set matches anything and must stay last.
	 */
	private static int[][] getStateList() {
		return new int[][] {
				new int[] {-android.R.attr.state_enabled},
				new int[] {android.R.attr.state_hovered},
				new int[] {android.R.attr.state_activated},
				new int[] {android.R.attr.state_focused},
				new int[] {android.R.attr.state_selected},
				new int[] {android.R.attr.state_pressed},
				new int[] {android.R.attr.state_hovered},
				new int[] {}
		};

	}

	/**
	 * <p>
	 * Interface like {@link android.widget.CompoundButton.OnCheckedChangeListener}
	 * allowing you to checked states for {@link BootstrapButton} via callbacks.
	 * </p>
	 */
	public static interface OnCheckedChangedListener {
		public void OnCheckedChanged(BootstrapButton button, boolean isChecked);
	}
}
