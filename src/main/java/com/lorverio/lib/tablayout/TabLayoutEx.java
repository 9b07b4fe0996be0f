/*
 * Intercepts every addView overload, which is how inflated children arrive. A TabItemEx child is
 * not added as a view; it becomes a new Tab carrying its text, icon and custom layout, appended
 * with addTab. Any other child goes to TabLayout as usual. All four overrides share addTabItemEx,
 * which reports whether it consumed the child.
 */
package com.lorverio.lib.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout that also takes TabItemEx children from XML and turns each into a tab.
 */
public class TabLayoutEx extends TabLayout {

    public TabLayoutEx(Context context) {
        super(context);
    }

    public TabLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child) {
        if (!addTabItemEx(child)) {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (!addTabItemEx(child)) {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (!addTabItemEx(child)) {
            super.addView(child, params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!addTabItemEx(child)) {
            super.addView(child, index, params);
        }
    }

    /**
     * For a consumed TabItemEx, the index and layout params passed to addView are ignored, and
     * tabs are appended in the order they arrive.
     */
    private boolean addTabItemEx(View child) {
        if (!(child instanceof TabItemEx)) {
            return false;
        }
        TabItemEx item = (TabItemEx) child;
        Tab tab = newTab();
        // Null text or icon leaves the Tab's default in place.
        if (item.mText != null) {
            tab.setText(item.mText);
        }
        if (item.mIcon != null) {
            tab.setIcon(item.mIcon);
        }
        // 0 means no custom layout. A non-zero id is inflated as the tab's custom view.
        if (item.mCustomLayout != 0) {
            tab.setCustomView(item.mCustomLayout);
        }
        addTab(tab);
        return true;
    }
}
