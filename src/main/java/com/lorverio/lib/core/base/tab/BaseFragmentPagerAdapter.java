/*
 * ViewPager2 adapter base that keeps its own list of the given tab items, so later changes to the
 * caller's list do not change the page count. Subclasses supply createFragment.
 */
package com.lorverio.lib.core.base.tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  ViewPager2 适配器封装
 */
public abstract class BaseFragmentPagerAdapter <T extends TabItem> extends FragmentStateAdapter {
    protected List<T> tabItems;

    public BaseFragmentPagerAdapter(@NonNull Fragment fragment, List<T> tabItems) {
        super(fragment);
        this.tabItems = new ArrayList<>();
        this.tabItems.addAll(tabItems);
    }

    public BaseFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<T> tabItems) {
        super(fragmentActivity);
        this.tabItems = new ArrayList<>();
        this.tabItems.addAll(tabItems);
    }

    @Override
    public int getItemCount() {
        return tabItems.size();
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing for an index below 0 or at or
     * past the size; with 3 items, get(3) returns null.
     */
    public T get(int position){
        if(position>=0 && position < tabItems.size()){
            return this.tabItems.get(position);
        }else {
            return null;
        }
    }
}
