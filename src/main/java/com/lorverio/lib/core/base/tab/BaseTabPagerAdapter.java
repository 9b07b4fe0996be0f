/*
 * Concrete pager adapter that returns, for each position, the fragment stored in that position's
 * TabItem.
 */
package com.lorverio.lib.core.base.tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Tab  ViewPager2适配器
 */
public class BaseTabPagerAdapter extends BaseFragmentPagerAdapter<TabItem>{
    public BaseTabPagerAdapter(@NonNull Fragment fragment, List<TabItem> tabItems) {
        super(fragment, tabItems);
    }

    public BaseTabPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<TabItem> tabItems) {
        super(fragmentActivity,tabItems);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        TabItem tabItem = get(position);
        // Throws when the position is out of range or the item has no fragment, because
        // createFragment must not return null.
        if(tabItem == null || tabItem.fragment() == null){
            throw  new IllegalStateException("fragments is null or empty");
        }
        return tabItem.fragment();
    }
}
