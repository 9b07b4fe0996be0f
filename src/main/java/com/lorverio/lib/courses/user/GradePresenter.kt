/*
 * Asks CourseRequest for grades through requestWithLoading, passing the view, and flattens the
 * result one level before handing it to the view.
 */
package com.lorverio.lib.courses.user

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.GradeInfo
import com.lorverio.lib.core.mvp.BasePresenter

import io.reactivex.functions.Consumer

class GradePresenter(private val mView: GradeContract.View) : BasePresenter(), GradeContract.Presenter {
    private val mRequest: CourseRequest = CourseRequest.instance()

    override fun getGradeList() {
        requestWithLoading(
            mRequest.queryGradeList(), Consumer { data ->
                val gradeList: MutableList<GradeInfo> = ArrayList()

                // Each parent comes just before its direct children, and deeper levels are not
                // expanded. For example, [A(B, C), D] becomes [A, B, C, D].
                for (info in data) {
                    gradeList.add(info)
                    if (info.child.isNotEmpty()) {
                        for (child in info.child) {
                            gradeList.add(child)
                        }
                    }
                }

                mView.setGradeData(gradeList)
            },
            mView
        )
    }
}
