package com.lorverio.lib.tablayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Links a TabLayoutEx with a ViewPager2; material's TabLayoutMediator is final, so this wraps it.
 */
public class TabLayoutMediatorEx {

    private final TabLayoutMediator mMediator;

    public TabLayoutMediatorEx(@NonNull TabLayoutEx tabLayout, @NonNull ViewPager2 viewPager,
                               @NonNull TabLayoutMediator.TabConfigurationStrategy strategy) {
        mMediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() {
        mMediator.attach();
    }
}
