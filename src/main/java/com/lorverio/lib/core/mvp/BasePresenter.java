/*
 * Base presenter that subscribes RxJava requests on the io scheduler and delivers their results on
 * the main thread. Every subscription goes into one CompositeDisposable, so unSubscribe cancels
 * them all together. The four public overloads all go through request. They differ only in whether
 * a loading indicator wraps the request and whether the caller supplies its own error handler.
 */
package com.lorverio.lib.core.mvp;

import com.lorverio.lib.core.error.RxErrorHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在 io 线程执行, 结果回到主线程; unSubscribe 时取消全部请求.
 */
public class BasePresenter implements IPresenter {
    private static final String TAG_LOADING = "";

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 显示加载框的请求, 出错时交给 RxErrorHandler
     */
    public <T> void requestWithLoading(Observable<T> observable, Consumer<T> onNext, IView<?> view) {
        request(observable, onNext, null, view, true);
    }

    public <T> void requestWithLoading(Observable<T> observable, Consumer<T> onNext,
                                       Consumer<Throwable> onError, IView<?> view) {
        request(observable, onNext, onError, view, true);
    }

    /**
     * 不显示加载框的请求, 出错时交给 RxErrorHandler
     */
    public <T> void sendRequest(Observable<T> observable, Consumer<T> onNext, IView<?> view) {
        request(observable, onNext, null, view, false);
    }

    public <T> void sendRequest(Observable<T> observable, Consumer<T> onNext,
                                Consumer<Throwable> onError, IView<?> view) {
        request(observable, onNext, onError, view, false);
    }

    private <T> void request(Observable<T> observable, Consumer<T> onNext,
                             Consumer<Throwable> onError, IView<?> view, boolean showLoading) {
        // observeOn moves onNext and onError to the main thread, so the callbacks can touch views.
        Observable<T> scheduled = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (showLoading) {
            // doFinally hides the indicator once, whether the request completes, fails or is
            // disposed by unSubscribe.
            scheduled = scheduled.doOnSubscribe(disposable -> view.showLoading(TAG_LOADING))
                    .doFinally(() -> view.hideLoading(TAG_LOADING));
        }
        // An error consumer is always passed. When the caller gives none, errors go to
        // RxErrorHandler together with the view.
        mCompositeDisposable.add(scheduled.subscribe(onNext, onError != null ? onError
                : throwable -> RxErrorHandler.handleResponseError(view, throwable)));
    }

    @Override
    public void unSubscribe() {
        // clear disposes the current requests but keeps the container usable, so requests made
        // after unSubscribe are still tracked.
        mCompositeDisposable.clear();
    }
}
