package com.lorverio.lib.courses.teacher.classes.summary

import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

interface TeacherSummaryContract {
    interface View : IView<Presenter> {
        fun onSummary(content: String)
    }

    interface Presenter : IPresenter {
        fun newSummary(lessonId: String, content: String)
    }
}
