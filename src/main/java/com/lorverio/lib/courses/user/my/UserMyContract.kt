/*
 * Pairs the view and presenter for the personal page: the presenter's two queries fetch user
 * detail and ad data, and deliver their results back through showUserInfo and showAd.
 */
package com.lorverio.lib.courses.user.my

import com.evmetro.entity.course.AdInfo
import com.evmetro.entity.course.CourseUserInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

class UserMyContract {

  interface View : IView<Presenter> {

    /**
     * 展示用户信息
     */
    fun showUserInfo(userInfo: CourseUserInfo)

    fun showAd(adList: List<AdInfo>)

  }

  interface Presenter : IPresenter {

    fun getUserInfoDetail()

    fun queryMyAdData()

  }

}
