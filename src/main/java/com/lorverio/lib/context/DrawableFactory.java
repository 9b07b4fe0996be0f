/*
 * Builds rounded rectangles from a DrawableParams. One path makes a GradientDrawable with a solid
 * or gradient fill. The other makes a StateListDrawable whose three kinds of entry are each a new
 * solid GradientDrawable. Both paths draw a stroke only for a positive width and round corners
 * through setCorners, which rounds all four corners or a chosen subset with one radius.
 */
package com.lorverio.lib.context;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.lorverio.lib.context.annotation.CornerPosition;

/**
 * 代码生成 Drawable
 */
public class DrawableFactory {

    /**
     * 纯色或渐变的圆角背景
     */
    public static Drawable makeGradientDrawable(DrawableParams params) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int[] colors = params.colors();
        // Two or more colors make a gradient; exactly one is used as a solid fill; null or empty
        // falls back to color().
        if (colors != null && colors.length > 1) {
            drawable.setGradientType(params.gradientType());
            drawable.setOrientation(params.orientation());
            drawable.setColors(colors);
        } else {
            drawable.setColor(colors != null && colors.length == 1 ? colors[0] : params.color());
        }
        if (params.strokeWidth() > 0) {
            drawable.setStroke(params.strokeWidth(), params.strokeColor());
        }
        setCorners(drawable, params.cornerRadius(), params.cornerPosition());
        return drawable;
    }

    /**
     * 按钮状态背景：按下/选中用 active，不可用用 disabled，其余用 default；未设置的颜色取 default
     */
    public static Drawable makeStateListDrawable(DrawableParams params) {
        int defaultFill = params.defaultFillColor();
        int defaultEdge = params.defaultEdgeColor();
        // A zero color counts as unset and falls back to the default, so fully transparent cannot
        // be chosen for the active or disabled state.
        int activeFill = params.activeFillColor() == 0 ? defaultFill : params.activeFillColor();
        int activeEdge = params.activeEdgeColor() == 0 ? defaultEdge : params.activeEdgeColor();
        int disabledFill = params.disabledFillColor() == 0 ? defaultFill : params.disabledFillColor();
        int disabledEdge = params.disabledEdgeColor() == 0 ? defaultEdge : params.disabledEdgeColor();

        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first added entry whose states all match, so order matters.
        // Active entries come first, and each also needs state_enabled, so a disabled pressed view
        // falls through to the disabled entry.
        int[] activeStates = {android.R.attr.state_hovered, android.R.attr.state_activated,
                android.R.attr.state_focused, android.R.attr.state_selected, android.R.attr.state_pressed};
        for (int state : activeStates) {
            drawable.addState(new int[]{state, android.R.attr.state_enabled}, makeStateDrawable(params, activeFill, activeEdge));
        }
        drawable.addState(new int[]{-android.R.attr.state_enabled}, makeStateDrawable(params, disabledFill, disabledEdge));
        // An empty state set matches anything, making this the fallback; added any earlier, it
        // would hide the entries after it.
        drawable.addState(new int[]{}, makeStateDrawable(params, defaultFill, defaultEdge));
        return drawable;
    }

    private static Drawable makeStateDrawable(DrawableParams params, int fillColor, int edgeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        if (params.strokeWidth() > 0) {
            drawable.setStroke(params.strokeWidth(), edgeColor);
        }
        setCorners(drawable, params.cornerRadius(), params.cornerPosition());
        return drawable;
    }

    private static void setCorners(GradientDrawable drawable, float r, int position) {
        // A zero or negative radius leaves every corner square.
        if (r <= 0) {
            return;
        }
        // 顺序：左上、右上、右下、左下
        float tl = 0, tr = 0, br = 0, bl = 0;
        switch (position) {
            case CornerPosition.TOP_LEFT:
                tl = r;
                break;
            case CornerPosition.TOP_RIGHT:
                tr = r;
                break;
            case CornerPosition.BOTTOM_RIGHT:
                br = r;
                break;
            case CornerPosition.BOTTOM_LEFT:
                bl = r;
                break;
            case CornerPosition.START:
                tl = bl = r;
                break;
            case CornerPosition.TOP:
                tl = tr = r;
                break;
            case CornerPosition.END:
                tr = br = r;
                break;
            case CornerPosition.BOTTOM:
                br = bl = r;
                break;
            case CornerPosition.TOP_LEFT_DIAGONAL:
                tl = br = r;
                break;
            case CornerPosition.BOTTOM_LEFT_DIAGONAL:
                bl = tr = r;
                break;
            default:
                // Any position not listed above gets the same radius on all four corners.
                drawable.setCornerRadius(r);
                return;
        }
        // Each corner takes an x and a y radius, so TOP with r 8 gives {8,8,8,8,0,0,0,0}.
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
    }
}
