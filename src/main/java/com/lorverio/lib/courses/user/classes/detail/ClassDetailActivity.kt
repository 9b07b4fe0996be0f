/*
 * Shows one course's detail screen for a student: a header with the class title, teacher, adviser
 * and progress, and a paginated list of its lessons below. getData asks the presenter for the
 * class detail and for lesson page 1, and turns on the refresh spinner. The presenter's callbacks
 * fill the header and hand lesson pages to a PaginationDelegation; hideLoading and a page-1 result
 * turn the spinner off. Tapping a lesson fetches classroom parameters, asks for permissions, then
 * opens the TCIC classroom. The comment form is started for a result, so a successful return marks
 * that lesson as commented in place.
 */
package com.lorverio.lib.courses.user.classes.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.AttendClassInfo
import com.evmetro.entity.course.ClassDetailInfo
import com.evmetro.entity.course.LessonInfo
import com.evmetro.lib.permission.MPermission
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.utils.Util as CoreUtil
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.DialogUtils
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityClassDetailBinding
import com.lorverio.lib.courses.user.classes.PaginationDelegation
import com.lorverio.lib.tcic.TCICHelper
import com.lorverio.lib.toolbar.ToolbarConfig

class ClassDetailActivity :
    BaseActivity<ClassDetailContract.Presenter, ActivityClassDetailBinding>(), ClassDetailContract.View {

    override fun requestTranslucentBar(): Boolean {
        return true
    }

    @Autowired(name = "courseId")
    lateinit var courseId: String

    /**
     * Null until onStudentClassDetail arrives, so taps on the complain button before then do
     * nothing.
     */
    private var _classDetailInfo: ClassDetailInfo? = null
    private lateinit var mAdapter: ClassDetailAdapter

    /**
     * Built in setUpView, so onLessonList must not run before setUpView.
     */
    private lateinit var _pd: PaginationDelegation<LessonInfo, BaseViewHolder, ClassDetailAdapter>

    override fun getViewBinding(): ActivityClassDetailBinding =
        ActivityClassDetailBinding.inflate(layoutInflater)

    /**
     * The presenter is created only when missing, so a pull-to-refresh reuses the same one. Both
     * requests always restart from page 1.
     */
    override fun getData() {
        if (mPresenter == null) mPresenter = ClassDetailPresenter(this)

        mPresenter?.getStudentClassDetail(courseId)
        mPresenter?.getLessonList(courseId, 1)
        mBinding?.refresh?.isRefreshing = true
    }

    override fun bindListener() {
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding?.also {
            // Pull-to-refresh reloads both the header and the first page of lessons.
            it.refresh.setOnRefreshListener {
                getData()
            }
            val buildConfig = ToolbarConfig.Builder()
                .title(R.string.class_detail)
                .backButton(R.drawable.ic_back_white) { finish() }
                .hildeHorizontalDivider()
                .bgColor(R.color.mm_transparent)
                .titleColor(R.color.white)
                .build()
            it.appBar.toolBar.setUpView(buildConfig)

            // A white card with only the top corners rounded by 15dp.
            it.cdClassInfo.background = DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                    .cornerPosition(CornerPosition.TOP)
                    .cornerRadius(DensityUtils.dpToPx(this, 15))
                    .color(Color.WHITE)
                    .build()
            )

            it.complain.setOnClickListener {
                _classDetailInfo?.also { info ->
                    ARouter.getInstance().build("/courses/user_complain")
                        .withString("courseId", courseId)
                        .withString("teacherAvatar", info.teacher.avatar)
                        .withString("teacherNickname", info.teacher.nickName)
                        .withString("adviserAvatar", info.adviser.avatar)
                        .withString("adviserNickname", info.adviser.nickName)
                        .navigation()
                }
            }
            mAdapter = ClassDetailAdapter()
            // The delegation calls this loader with the page number it wants for this course.
            _pd = PaginationDelegation(mAdapter, {
                mPresenter?.getLessonList(
                    courseId,
                    it
                )
            })
            it.rvClasses.addItemDecoration(
                SpaceItemDecoration(
                    DensityUtils.dpToPx(this, 10),
                    true
                )
            )
            it.rvClasses.adapter = mAdapter
            // Each row tap is turned into a classroom parameter request; the reply arrives in
            // onAttendClassParam.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val info = adapter.data[position] as LessonInfo
                // The id is a String. For example "123" gives 123, while a non-numeric value or
                // one outside Int range prints the stack trace and the tap is ignored.
                val lessonId = try {
                    info.id.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@setOnItemClickListener
                }
                mPresenter.queryAttendClassParam(lessonId)
            }
            // Only these child views send clicks to the child listener below.
            mAdapter.addChildClickViewIds(
                R.id.cd_class_preview,
                R.id.cd_class_review,
                R.id.cd_check_homework,
                R.id.cd_do_comment,
                R.id.cd_check_comment
            )
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val info = adapter.data[position] as LessonInfo
                when (view.id) {
                    R.id.cd_class_preview -> DialogUtils.showClassPreviewDialog(this, info)
                    R.id.cd_class_review -> DialogUtils.showClassReviewDialog(this, info)
                    R.id.cd_check_homework -> {
                        //跳转到作业查看界面
                        ARouter.getInstance().build("/courses/user_homework")
                            .withString("lessonId", info.id)
                            .navigation()
                    }
                    // Opens the comment viewer for this course and lesson.
                    R.id.cd_check_comment -> {
                        ARouter.getInstance().build("/courses/user_check_comment")
                            .withString("courseId", courseId)
                            .withString("lessonId", info.id)
                            .navigation()
                    }
                    // Started with request code 1; the result is handled in onActivityResult.
                    R.id.cd_do_comment -> {
                        //跳转到评论填写界面
                        ARouter.getInstance().build("/courses/user_do_comment")
                            .withString("courseId", courseId)
                            .withString("lessonId", info.id)
                            .withString("teacherAvatar", info.teacherInfo.avatar)
                            .withString("teacherNickname", info.teacherInfo.nickName)
                            .withString("adviserAvatar", info.adviserInfo.avatar)
                            .withString("adviserNickname", info.adviserInfo.nickName)
                            .withString("className", info.name)
                            .withString(
                                "progress",
                                "${info.beginTime?.split(' ')?.first()} ${info.weekName} ${info.timeStart}~${info.timeEnd}"
                            )
                            .navigation(
                                this,
                                1
                            )
                    }
                }
            }
        }

    }

    override fun showLoading(tag: String) {
    }

    /**
     * The refresh spinner is turned off whatever the tag is.
     */
    override fun hideLoading(tag: String) {
        super.hideLoading(tag)
        mBinding?.refresh?.isRefreshing = false
    }

    /**
     * requestCode is not checked, so any RESULT_OK whose "lessonId" matches a loaded lesson sets
     * that lesson's commentStar to 1 and redraws the list. A missing intent or an id with no match
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val lessonId = data?.getStringExtra("lessonId")
            val info = mAdapter.data
                .find { it.id == lessonId }
            info?.also {
                it.commentStar = 1
                mAdapter.notifyDataSetChanged()
            }
        }


    }

    /**
     * Kept so the complain button can pass on the teacher and adviser details.
     */
    override fun onStudentClassDetail(data: ClassDetailInfo) {
        _classDetailInfo = data
        mBinding?.also {
            it.className.text = Util.getSpannableStringForClassName(
                this,
                data.subjectCode,
                data.title
            )
            it.teacher1.also { t ->
                t.setAvatar(data.teacher.avatar)
                t.setName(data.teacher.nickName)

                t.setRole(R.string.main_lecturer)
            }
            it.teacher2.also { t ->
                t.setAvatar(data.adviser.avatar)
                t.setName(data.adviser.nickName)
                t.setRole(R.string.learning_manager)
            }
            // Shows data.plan after a fixed progress label.
            it.classProgress.text = "课时进度: ${data.plan}"
        }

    }

    /**
     * Only page 1 stops the spinner, since a refresh loads page 1 only. Later pages are requested
     * by the delegation itself.
     */
    override fun onLessonList(list: List<LessonInfo>?, page: Int) {
        if (page == 1) mBinding?.refresh?.isRefreshing = false
        // The list may be null; how an empty or null page is handled is left to the delegation.
        _pd.loadDataForPagination(list, page)
    }

    /**
     * The requested permissions are microphone, camera and external storage write. The first
     * lambda opens the classroom with the school, class, user id and token from param; the second
     * shows the permission-denied toast.
     */
    override fun onAttendClassParam(param: AttendClassInfo) {
        MPermission.requestPermission(
            this,
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            {
                TCICHelper.launchTCICClassRoom(this, param.schoolId, param.classId, param.userId, param.token)
            },
            { CoreUtil.showShortToast(R.string.class_detail_permission_denied) })
    }

}
