/*
 * Runs the personal page's two network queries through BasePresenter's request helpers and hands
 * each response straight to the view. It keeps no state beyond the view and the shared request
 * instance.
 */
package com.lorverio.lib.courses.user.my

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import io.reactivex.functions.Consumer

/**
 * Desc: 个人中心页面实现类
 */
class UserMyPresenter(private val mView: UserMyContract.View) : BasePresenter(),
  UserMyContract.Presenter {

  private val mRequest = CourseRequest.instance()

  override fun queryMyAdData() {
    val observable = mRequest.queryUserHomeAd(
      "3"
    )
    sendRequest(observable, Consumer { response ->
      mView.showAd(response)
    }, mView)
  }

  override fun getUserInfoDetail() {
    // Only this call uses the loading variant; the ad query goes through plain sendRequest.
    requestWithLoading(mRequest.queryUserInfoDetail(),
      Consumer { response ->
        mView.showUserInfo(response)
      }, mView
    )
  }

}
