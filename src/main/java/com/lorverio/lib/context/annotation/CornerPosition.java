/*
 * Int codes 0 to 10 naming which corner, side or diagonal gets rounded; the annotation only holds
 * constants.
 */
package com.lorverio.lib.context.annotation;

/**
 * 角落弧度位置
 */
public @interface CornerPosition {
    int ALL = 0;
    int TOP_LEFT = 1;
    int TOP_RIGHT = 2;
    int BOTTOM_RIGHT = 3;
    int BOTTOM_LEFT = 4;
    int START = 5;
    int TOP = 6;
    int END = 7;
    int BOTTOM = 8;
    int TOP_LEFT_DIAGONAL = 9;
    int BOTTOM_LEFT_DIAGONAL = 10;
}
