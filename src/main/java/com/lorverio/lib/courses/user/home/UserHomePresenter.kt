package com.lorverio.lib.courses.user.home

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.GradeInfo
import com.lorverio.lib.core.mvp.BasePresenter

import io.reactivex.functions.Consumer

class UserHomePresenter constructor(private val mView: UserHomeContract.View) : BasePresenter(),UserHomeContract.Presenter {
    private val  mRequest: CourseRequest =  CourseRequest.instance()

    override fun queryUserAdList() {
        sendRequest(mRequest.queryUserHomeAd("1"),Consumer { list ->
            mView.showHeader(list)
        },mView)
    }

    override fun getExperienceList(gradeCode: String, page: Int, pageSize: Int) {
        requestWithLoading(
            mRequest.queryExperienceList(gradeCode,page,100),
            Consumer { info ->
                mView.showContent(info)
            },
            mView
        )
    }

    override fun getGradeList() {
        sendRequest(
            mRequest.queryGradeList(),
            Consumer { list ->
                val dataList = ArrayList<GradeInfo>()
                list.forEach {
                    dataList.add(it)
                    if (it.child.isNotEmpty()){
                        it.child.forEach { child ->
                            dataList.add(child)
                        }
                    }
                }
                mView.setGradeData(dataList)
            },mView)
    }

    override fun getShoppingCartCount() {
        sendRequest(
           mRequest.shoppingCartCount(),
            Consumer {
                mView.showMainCount(0,it)
            },
            Consumer {
                mView.showMainCount(0,0)
            },mView)
    }

    override fun getUnReadNum() {
        sendRequest(
            mRequest.getStudentUnreadCount(),
            Consumer {
                mView.showMainCount(1,it.num)
            },
            Consumer {
                mView.showMainCount(1,0)
            },mView)
    }
}
