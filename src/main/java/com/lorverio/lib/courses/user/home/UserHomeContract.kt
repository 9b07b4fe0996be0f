/*
 * Pairs the user home screen with its presenter. The presenter requests ads, paged experiences,
 * grades and two counts, and the view exposes methods to show ads, experience pages, grade data
 * and counts.
 */
package com.lorverio.lib.courses.user.home

import com.evmetro.entity.course.AdInfo
import com.evmetro.entity.course.ExperienceInfo
import com.evmetro.entity.course.GradeInfo
import com.evmetro.entity.course.PaginationInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

class UserHomeContract {
    interface View : IView<Presenter> {
        fun showHeader(adList: List<AdInfo>)
        fun showContent(paginationInfo: PaginationInfo<ExperienceInfo>)
        fun setGradeData(items: List<GradeInfo>)
        fun showMainCount(type: Int, count: Int)
    }

    interface Presenter : IPresenter {
        fun queryUserAdList()
        /**
         * pageSize defaults to 10, so getExperienceList(code, 1) asks for ten items of page 1.
         */
        fun getExperienceList(gradeCode:String,page:Int,pageSize:Int =10)
        fun getGradeList()
        fun getShoppingCartCount()
        fun getUnReadNum()
    }
}
