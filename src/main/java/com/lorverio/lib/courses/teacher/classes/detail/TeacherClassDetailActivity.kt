/*
 * Shows one course to a teacher: a header card with the class name, student, adviser and lesson
 * progress, above a paged list of lessons with per-lesson action buttons. getData asks the
 * presenter for the course detail and for page 1 of lessons. The presenter answers through
 * onTeacherClassDetail and onLessonList, and the lesson pages go into the pagination delegate,
 * which is handed a callback for requesting further page numbers. Screens opened with request
 * codes 1 and 2 report back through onActivityResult, which patches the matching lesson in place
 * instead of reloading the list.
 */
package com.lorverio.lib.courses.teacher.classes.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.ClassDetailInfo
import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.DialogUtils
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityTeacherClassDetailBinding
import com.lorverio.lib.courses.user.classes.PaginationDelegation
import com.lorverio.lib.toolbar.ToolbarConfig

class TeacherClassDetailActivity : BaseActivity<TeacherClassDetailContract.Presenter, ActivityTeacherClassDetailBinding>(),
    TeacherClassDetailContract.View {

    /**
     * Filled from the courseId intent extra by the Autowired injector; it must be set before
     * getData or the page callback runs, since reading an unset lateinit throws.
     */
    lateinit var courseId: String

    private lateinit var mAdapter: TeacherClassDetailAdapter
    /**
     * Created in setUpView, so onLessonList arriving before setUpView would throw on this
     * lateinit.
     */
    private lateinit var _pd: PaginationDelegation<LessonInfo, BaseViewHolder, TeacherClassDetailAdapter>

    /**
     * 返回true设置透明状态栏，返回false不设置
     */
    override fun requestTranslucentBar(): Boolean {
        return true
    }

    /**
     * 布局准备完毕调用
     */
    override fun setUpView(savedInstanceState: Bundle?) {
        // If the binding is null, nothing here runs and mAdapter and _pd stay uninitialized.
        mBinding?.apply {
            // Pull-to-refresh reruns getData, which reloads both the header detail and page 1 of
            // the lessons.
            refresh.setOnRefreshListener { getData() }
            val config = ToolbarConfig.Builder()
                .title(R.string.class_detail)
                .backButton(R.drawable.ic_back_white, View.OnClickListener { finish() })
                .hildeHorizontalDivider()
                .bgColor(R.color.mm_transparent)
                .titleColor(R.color.white)
                .build()
            appBar.toolBar.setUpView(config)

            // Gives the class info card a white background whose top corners are rounded by 15dp.
            val params = DrawableParams.Builder()
                .cornerPosition(CornerPosition.TOP)
                .cornerRadius(DensityUtils.dpToPx(this@TeacherClassDetailActivity, 15))
                .color(Color.WHITE)
                .build()
            val drawable = DrawableFactory.makeGradientDrawable(params)
            cdClassInfo.background = drawable

            mAdapter = TeacherClassDetailAdapter()
            // The delegate passes a page number, which is requested for this course's lessons.
            _pd = PaginationDelegation(mAdapter) {
                mPresenter?.getLessonList(courseId, it)
            }
            rvClasses.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(this@TeacherClassDetailActivity, 10), true))
            rvClasses.adapter = mAdapter
            mAdapter.addChildClickViewIds(R.id.cd_class_preview,
                R.id.cd_class_review,
                R.id.cd_check_homework,
                R.id.cd_do_comment,
                R.id.cd_check_comment)
            mAdapter.setOnItemChildClickListener { adapter, v, position ->
                @Suppress("UNCHECKED_CAST")
                val data = (adapter as BaseQuickAdapter<LessonInfo, *>).data[position]
                when(v.id) {
                    R.id.cd_class_preview -> { DialogUtils.showClassPreviewDialog(this@TeacherClassDetailActivity, data) }
                    R.id.cd_class_review -> {
                        // 没有课后总结时去填写，已有则展示
                        if (data.summary.isNullOrBlank()) {
                            // Opened with request code 1, so the saved summary comes back through
                            // onActivityResult.
                            ARouter.getInstance().build("/courses/teacher_summary")
                                .withString("lessonId", data.id)
                                .withString("content", data.summary)
                                .navigation(this@TeacherClassDetailActivity, 1)
                        } else {
                            DialogUtils.showClassReviewDialog(this@TeacherClassDetailActivity, data)
                        }
                    }
                    R.id.cd_check_homework -> {
                        // A lesson with homework opens the viewer with no result expected;
                        // otherwise the creation screen opens with request code 2, and its OK
                        // result sets homeWorkId on the lesson.
                        if (data.hasHomework()) {
                            ARouter.getInstance().build("/courses/teacher_view_homework")
                                .withString("lessonId", data.id)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/courses/teacher_new_homework")
                                .withString("lessonId", data.id)
                                .navigation(this@TeacherClassDetailActivity, 2)
                        }
                    }
                    R.id.cd_check_comment -> {
                        ARouter.getInstance().build("/courses/teacher_check_comment")
                            .withString("courseId", courseId)
                            .withString("lessonId", data.id)
                            .withString("className", data.name)
                            .withString("progress", "${data.beginTime?.split(' ')?.first()} ${data.weekName} ${data.timeStart}~${data.timeEnd}")
                            .navigation()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun bindListener() {
    }

    /**
     * activity中需要网络请求数据等操作，在此处进行
     */
    override fun getData() {
        // The presenter is created here if none exists yet, so the first getData call also creates
        // it.
        if (mPresenter == null) {
            mPresenter = TeacherClassDetailPresenter(this)
        }
        mPresenter?.run {
            getTeacherClassDetail(courseId)
            getLessonList(courseId, 1)
        }
        // The spinner stays on until hideLoading runs or page 1 of the lessons arrives.
        mBinding?.refresh?.isRefreshing = true
    }

    /**
     * 返回布局的ViewBinding
     */
    override fun getViewBinding(): ActivityTeacherClassDetailBinding {
        return ActivityTeacherClassDetailBinding.inflate(layoutInflater)
    }

    override fun showLoading(tag: String) {
    }

    override fun hideLoading(tag: String) {
        // Clears the refresh spinner for every tag, not just one request.
        super.hideLoading(tag)
        mBinding?.apply {
            refresh.isRefreshing = false
        }
    }

    override fun onTeacherClassDetail(data: ClassDetailInfo) {
        mBinding?.apply {
            className.text = Util.getSpannableStringForClassName(this@TeacherClassDetailActivity, data.subjectCode, data.title)
            // The first person card shows the student and the second shows the adviser, each
            // labelled with its role string.
            data.student.let {
                teacher1.setAvatar(it.avatar)
                teacher1.setName(it.nickName)
                teacher1.setRole(R.string.student)
            }
            data.adviser.let {
                teacher2.setAvatar(it.avatar)
                teacher2.setName(it.nickName)
                teacher2.setRole(R.string.learning_manager)
            }
            classProgress.text = "课时进度:  ${data.plan}"
        }
    }

    override fun onLessonList(list: List<LessonInfo>, page: Int) {
        // Only page 1 stops the spinner, because a refresh always requests page 1.
        if (page == 1) {
            mBinding?.refresh?.isRefreshing = false
        }
        // The page number goes with the list so the delegate can place this page.
        _pd.loadDataForPagination(list, page)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored and the list is left as it was.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                1 -> {
                    val lessonId = data?.getStringExtra("lessonId")
                    val content = data?.getStringExtra("content")
                    val publishDate = data?.getStringExtra("publishTime")
                    // If no loaded lesson has the returned id, for example when the extra is null,
                    // nothing is updated; otherwise the whole list is redrawn.
                    mAdapter.data.find { it.id == lessonId }?.run {
                        summary = content
                        summaryDate = publishDate
                        mAdapter.notifyDataSetChanged()
                    }
                }
                2 -> {
                    val lessonId = data?.getStringExtra("lessonId")
                    mAdapter.data.find { it.id == lessonId }?.run {
                        // The lesson is marked locally so its row reflects the new homework
                        // without a refetch.
                        homeWorkId = 1
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
