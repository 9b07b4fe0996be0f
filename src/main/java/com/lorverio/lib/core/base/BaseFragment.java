/*
 * Base fragment that follows the activity base for fragments. onCreate calls initialize;
 * onCreateView builds the binding through bindingInflater and returns its root; onViewCreated runs
 * setUpView and then bindListener; onActivityCreated runs getData with the saved state. The
 * loading helper is taken in initialize, shown only while a context is attached, and dismissed
 * when the view is destroyed. onDestroy unsubscribes and clears the presenter and drops the
 * binding.
 */
package com.lorverio.lib.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.core.base.delegate.IFragment;
import com.lorverio.lib.core.mvp.IPresenter;
import com.lorverio.lib.core.mvp.IView;
import com.lorverio.lib.core.router.RouterFactory;
import com.lorverio.lib.utils.ProgressUtil;

public abstract class BaseFragment<P extends IPresenter, VB extends ViewBinding> extends Fragment implements IFragment, IView<P> {
    private ProgressUtil mProgressUtil;
    protected VB mBinding;
    public P mPresenter;

    protected abstract VB bindingInflater(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    @Override
    public void initialize() {
        RouterFactory.inject(this);
        mProgressUtil = ProgressUtil.Companion.instance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container may be null, for example when there is no parent view, and bindingInflater
        // receives it as given.
        mBinding = bindingInflater(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView(view, savedInstanceState);
        bindListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData(savedInstanceState);
    }

    @Override
    public void showLoading(String message) {
        Context context = getContext();
        // Returns without showing anything when the fragment has no attached context, since the
        // dialog needs one.
        if (context == null) {
            return;
        }
        mProgressUtil.showLoading(context);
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
    public void onDestroyView() {
        super.onDestroyView();
        mProgressUtil.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        mPresenter = null;
        // The binding is cleared here in onDestroy rather than in onDestroyView, so mBinding stays
        // non-null between those two calls.
        mBinding = null;
    }

}
