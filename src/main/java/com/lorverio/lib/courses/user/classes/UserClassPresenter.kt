/*
 * Presenter for the user-class page. Each method sends one CourseRequest call through
 * requestWithLoading and gives the result to the matching view callback. The course list call
 * carries its requested page number along, so the view can tell the first page from later ones.
 */
package com.lorverio.lib.courses.user.classes

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.ClassInfo
import com.evmetro.entity.course.CoursePreviewInfo
import com.evmetro.entity.course.PaginationInfo
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.courses.common.utils.Util

import io.reactivex.functions.Consumer

class UserClassPresenter(private val _view: UserClassContract.View)
    : BasePresenter(), UserClassContract.Presenter{
    private val request: CourseRequest = CourseRequest.instance()

    override fun studentCourseList(page: Int, pageSize: Int) {
        requestWithLoading(request.studentCourseList(page, pageSize), Consumer<PaginationInfo<ClassInfo>> { _items ->
            _view.onStudentCourseList(_items, page)
        }, _view);
    }

    override fun studentCoursePreview() {
        // The preview query uses Util.getDateString(), read each time this is called.
        requestWithLoading(request.studentCoursePreview(Util.getDateString()), Consumer<List<CoursePreviewInfo>> {
            _view.onStudentCoursePreview(it)
        }, _view)
    }

}
