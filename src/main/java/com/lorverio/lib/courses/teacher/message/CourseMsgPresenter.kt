package com.lorverio.lib.courses.teacher.message

import android.util.Log
import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter

class CourseMsgPresenter(private val mView: CourseMsgContract.View) :
    BasePresenter(), CourseMsgContract.Presenter {

    private val mRequest = CourseRequest.instance()

    override fun getMessageList(role: Int, page: Int, pageSize: Int) {
        val msg = mRequest.queryCourseMessages(role, page, pageSize)
        requestWithLoading(msg, { data ->
            mView.showContent(data)
        }, mView)
    }

    override fun clearUnReadMessage(role: Int) {
        val request = mRequest.clearUnReadMessages(role)
        sendRequest(request, {
            Log.d("TAG", "清空未读消息")
        }, mView)
    }
}
