/*
 * Activity base that fills its tab layout binding with a ViewPager2 of fragments and titles taken
 * from getTabItems. setUpView builds the pager unless intercept returns true, in which case the
 * subclass sets up the view itself. getData does nothing by default.
 */
package com.lorverio.lib.core.base.tab;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.com.njgdmm.lib.core.databinding.CoreActivityTabBinding;
import com.lorverio.lib.core.base.BaseActivity;
import com.lorverio.lib.core.mvp.IPresenter;
import com.lorverio.lib.core.recyclerview.RecyclerViewExtKt;
import com.lorverio.lib.tablayout.TabLayoutMediatorEx;

import java.util.List;

/**
 *  TabLayout + ViewPager2
 */
public abstract class BaseTabActivity<P extends IPresenter> extends BaseActivity<P, CoreActivityTabBinding> {
    protected BaseTabPagerAdapter tabPagerAdapter;

    @Override
    public void setUpView(@Nullable Bundle savedInstanceState) {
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

    @Override
    public void getData() {
    }

    /**
     * 设置ViewPager
     */
    protected void setUpViewPager(){
        tabPagerAdapter = new BaseTabPagerAdapter(this,getTabItems());
        mBinding.pager.setAdapter(tabPagerAdapter);

        TabLayoutMediatorEx mediator = new TabLayoutMediatorEx(mBinding.tabLayout,
                mBinding.pager,(tab, position) -> {
            // Each title comes from a new call to getTabItems, so that method must return items in
            // the same order as the list given to the adapter.
            tab.setText(getTabItems().get(position).title());
        });
        mediator.attach();

        // The pager's first child is cast to RecyclerView, which ViewPager2 uses internally to
        // hold its pages.
        RecyclerViewExtKt.enforceSingleScrollDirection((RecyclerView) mBinding.pager.getChildAt(0)); //解决滑动冲突
    }

    protected abstract List<TabItem> getTabItems();

}
