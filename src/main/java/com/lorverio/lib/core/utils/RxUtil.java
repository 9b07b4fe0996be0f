package com.lorverio.lib.core.utils;

import com.lorverio.lib.core.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    private RxUtil() {
    }

    /**
     * 上游在 io 线程执行, 下游回到主线程; 订阅时显示加载框, 结束时隐藏
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView<?> view, String message) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading(message))
                // Runs the doOnSubscribe above on the main thread even when subscribed from io.
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading(message));
    }
}
