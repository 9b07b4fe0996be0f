/*
 * View contract: toggles a loading indicator and receives its presenter.
 */
package com.lorverio.lib.core.mvp;

public interface IView<P> {

    void showLoading(String message);

    void hideLoading(String message);

    void setPresenter(P presenter);
}
