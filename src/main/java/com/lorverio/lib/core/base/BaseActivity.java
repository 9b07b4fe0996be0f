/*
 * Base activity that joins a view binding, status bar styling, a loading helper and a presenter
 * into one fixed lifecycle. onCreate builds the binding through getViewBinding, makes its root the
 * content view, styles the status bar, then calls initialize. onPostCreate then runs setUpView,
 * bindListener and getData in that order, so those hooks can rely on mBinding and mProgressUtil
 * being set. The presenter arrives through setPresenter, and onDestroy unsubscribes it and clears
 * it.
 */
package com.lorverio.lib.core.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.com.njgdmm.lib.core.R;
import com.evmetro.lib.utils.BarUtils;
import com.lorverio.lib.core.base.delegate.IActivity;
import com.lorverio.lib.core.mvp.IPresenter;
import com.lorverio.lib.core.mvp.IView;
import com.lorverio.lib.core.router.RouterFactory;
import com.lorverio.lib.utils.ProgressUtil;

public abstract class BaseActivity<P extends IPresenter, VB extends ViewBinding> extends AppCompatActivity implements IActivity, IView<P> {
    private ProgressUtil mProgressUtil;
    public VB mBinding;

    public P mPresenter;

    protected abstract VB getViewBinding();

    /*************************/
    /*   IActivity Begin  */
    /*************************/
    @Override
    public void initialize() {
        mProgressUtil = ProgressUtil.Companion.instance();
        RouterFactory.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewBinding runs after super.onCreate and must return a ready binding, since its root
        // becomes the content view on the next line.
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        setStatusBar();
        // initialize runs only after the content view exists, and it sets mProgressUtil, which the
        // loading methods and onStop use later.
        initialize();
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        if (requestTranslucentBar()) {
            // The transparent color is set only above API 21, so on 21 and below a translucent
            // request leaves the status bar as it is.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            BarUtils.setStatusBarColor(this, R.drawable.bg_status_bar);
            // Light mode is set from M, API 23, up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                BarUtils.setLightMode(this);
            }
        }
    }

    /**
     * 是否需要透明状态栏
     */
    protected boolean requestTranslucentBar() {
        return false;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setUpView(savedInstanceState);
        bindListener();
        getData();
    }

    /*************************/
    /*     IView Begin      */
    /*************************/

    @Override
    public void showLoading(String message) {
        mProgressUtil.showLoading(this);

    }

    @Override
    public void hideLoading(String message) {
        mProgressUtil.dismiss();
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Loading is hidden each time the activity stops, so an open loading dialog is not left
        // showing once the screen is no longer visible.
        mProgressUtil.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        mPresenter = null;
    }

    public boolean isRegisterEventBus() {
        return false;
    }
}
