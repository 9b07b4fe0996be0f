/*
 * Fragment version of the tab activity base: setUpView builds a ViewPager2 from getTabItems and
 * links it to the tab layout, unless intercept returns true.
 */
package com.lorverio.lib.core.base.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.com.njgdmm.lib.core.databinding.CoreFragmentTabBinding;
import com.lorverio.lib.core.base.BaseFragment;
import com.lorverio.lib.core.mvp.IPresenter;
import com.lorverio.lib.tablayout.TabLayoutMediatorEx;

import java.util.List;

/**
 * TabLayout + ViewPager2
 */
public abstract class BaseTabFragment<P extends IPresenter> extends BaseFragment<P, CoreFragmentTabBinding> {

    protected BaseTabPagerAdapter tabPagerAdapter;

    @Override
    public void setUpView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        if(!intercept()){
            setUpViewPager();
        }
    }

    /**
     * 拦截
     */
    protected boolean intercept(){
        return false;
    }

    protected void setUpViewPager(){
        // The adapter is built with this fragment, so the pages belong to this fragment and not to
        // its activity.
        tabPagerAdapter = new BaseTabPagerAdapter(this,getTabItems());
        mBinding.pager.setAdapter(tabPagerAdapter);

        TabLayoutMediatorEx mediator = new TabLayoutMediatorEx(mBinding.tabLayout,
                mBinding.pager,(tab, position) -> {
            // Titles come from a new getTabItems call for each tab, so its order must match the
            // adapter's list.
            tab.setText(getTabItems().get(position).title());
        });
        mediator.attach();
    }

    protected abstract List<TabItem> getTabItems();
}
