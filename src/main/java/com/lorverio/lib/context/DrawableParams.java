/*
 * Holds final values read by DrawableFactory. They are set through the nested Builder and assigned
 * field by field in the private constructor when build() runs. color, colors, gradientType and
 * orientation feed makeGradientDrawable. The default, active and disabled fill and edge colors
 * feed makeStateListDrawable. Corner and stroke settings serve both. Setter calls after build
 * leave earlier params unchanged.
 */
package com.lorverio.lib.context;

import android.graphics.drawable.GradientDrawable;

import com.lorverio.lib.context.annotation.CornerPosition;
import com.lorverio.lib.context.annotation.GradientType;

/**
 * 生成 Drawable 的参数
 */
public class DrawableParams {
    // 填充色
    private final int color;
    // 渐变色，两个及以上时使用渐变
    private final int[] colors;
    /**
     * Radius in pixels; 0 or less means square corners in DrawableFactory.
     */
    private final int cornerRadius;
    /**
     * Which corners the radius applies to; the builder default is ALL.
     */
    private final int cornerPosition;
    /**
     * Outline color for makeGradientDrawable; state drawables use the edge colors instead.
     */
    private final int strokeColor;
    /**
     * Stroke width in pixels. A stroke is drawn only when this is above 0, using strokeColor for
     * the plain drawable and the edge colors for state drawables.
     */
    private final int strokeWidth;
    /**
     * Used only when colors holds two or more values, like orientation.
     */
    private final int gradientType;
    private final GradientDrawable.Orientation orientation;
    // 状态背景：默认 / 按下 / 不可用
    private final int defaultFillColor;
    /**
     * A zero active or disabled color means unset: DrawableFactory falls back to the matching
     * default color.
     */
    private final int activeFillColor;
    private final int disabledFillColor;
    private final int defaultEdgeColor;
    private final int activeEdgeColor;
    private final int disabledEdgeColor;

    private DrawableParams(Builder builder) {
        this.color = builder.color;
        this.colors = builder.colors;
        this.cornerRadius = builder.cornerRadius;
        this.cornerPosition = builder.cornerPosition;
        this.strokeColor = builder.strokeColor;
        this.strokeWidth = builder.strokeWidth;
        this.gradientType = builder.gradientType;
        this.orientation = builder.orientation;
        this.defaultFillColor = builder.defaultFillColor;
        this.activeFillColor = builder.activeFillColor;
        this.disabledFillColor = builder.disabledFillColor;
        this.defaultEdgeColor = builder.defaultEdgeColor;
        this.activeEdgeColor = builder.activeEdgeColor;
        this.disabledEdgeColor = builder.disabledEdgeColor;
    }

    public int color() {
        return color;
    }

    public int[] colors() {
        return colors;
    }

    public int cornerRadius() {
        return cornerRadius;
    }

    @CornerPosition
    public int cornerPosition() {
        return cornerPosition;
    }

    public int strokeColor() {
        return strokeColor;
    }

    public int strokeWidth() {
        return strokeWidth;
    }

    @GradientType
    public int gradientType() {
        return gradientType;
    }

    public GradientDrawable.Orientation orientation() {
        return orientation;
    }

    public int defaultFillColor() {
        return defaultFillColor;
    }

    public int activeFillColor() {
        return activeFillColor;
    }

    public int disabledFillColor() {
        return disabledFillColor;
    }

    public int defaultEdgeColor() {
        return defaultEdgeColor;
    }

    public int activeEdgeColor() {
        return activeEdgeColor;
    }

    public int disabledEdgeColor() {
        return disabledEdgeColor;
    }

    public static class Builder {
        private int color;
        private int[] colors;
        private int cornerRadius;
        /**
         * Builder defaults are corners ALL, a linear gradient and a top-to-bottom direction. Every
         * int left unset stays 0, giving color 0, no stroke and no rounding.
         */
        private int cornerPosition = CornerPosition.ALL;
        private int strokeColor;
        private int strokeWidth;
        private int gradientType = GradientType.LINEAR_GRADIENT;
        private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        private int defaultFillColor;
        private int activeFillColor;
        private int disabledFillColor;
        private int defaultEdgeColor;
        private int activeEdgeColor;
        private int disabledEdgeColor;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * Varargs, so colors(a, b) gives a two-color gradient and colors(a) a solid fill of a.
         */
        public Builder colors(int... colors) {
            this.colors = colors;
            return this;
        }

        /**
         * 圆角半径(px)
         */
        public Builder cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder cornerPosition(@CornerPosition int cornerPosition) {
            this.cornerPosition = cornerPosition;
            return this;
        }

        public Builder strokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        /**
         * 描边宽度(px)
         */
        public Builder strokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder gradientType(@GradientType int gradientType) {
            this.gradientType = gradientType;
            return this;
        }

        public Builder orientation(GradientDrawable.Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder defaultFillColor(int defaultFillColor) {
            this.defaultFillColor = defaultFillColor;
            return this;
        }

        public Builder activeFillColor(int activeFillColor) {
            this.activeFillColor = activeFillColor;
            return this;
        }

        public Builder disabledFillColor(int disabledFillColor) {
            this.disabledFillColor = disabledFillColor;
            return this;
        }

        public Builder defaultEdgeColor(int defaultEdgeColor) {
            this.defaultEdgeColor = defaultEdgeColor;
            return this;
        }

        public Builder activeEdgeColor(int activeEdgeColor) {
            this.activeEdgeColor = activeEdgeColor;
            return this;
        }

        public Builder disabledEdgeColor(int disabledEdgeColor) {
            this.disabledEdgeColor = disabledEdgeColor;
            return this;
        }

        /**
         * Can be called again after more setters to get a separate params object; the builder
         * keeps its values.
         */
        public DrawableParams build() {
            return new DrawableParams(this);
        }
    }
}
