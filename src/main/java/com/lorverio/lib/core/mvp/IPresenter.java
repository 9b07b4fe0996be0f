/*
 * Presenter contract with one duty: cancelling its pending requests.
 */
package com.lorverio.lib.core.mvp;

public interface IPresenter {

    /**
     * 取消所有未完成的请求
     */
    void unSubscribe();
}
