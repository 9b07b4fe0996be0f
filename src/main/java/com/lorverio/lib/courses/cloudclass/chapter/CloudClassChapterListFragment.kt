/*
 * Shows a cloud-class course's detail card and its paged lesson list, and routes each lesson's
 * actions to dialogs, other screens or a live classroom. The course id from the arguments drives
 * both the presenter's detail query and the page fetches, which the pagination delegation merges
 * into the adapter. Tapping an in-progress lesson asks the presenter for attend parameters, which
 * come back through onAttendClassParam and open the classroom after permissions are granted.
 * Comment-done events from the event bus update the matching lesson in place. The bus registration
 * in initialize must stay paired with the unregister in onDestroy.
 */
package com.lorverio.lib.courses.cloudclass.chapter

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.AttendClassInfo
import com.evmetro.entity.course.ClassDetailInfo
import com.evmetro.entity.course.LessonInfo
import com.evmetro.lib.permission.MPermission
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.core.base.BaseFragment
import com.lorverio.lib.core.utils.Util as CoreUtil
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.DialogUtils
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.LessonStatus
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.CloudClassFragmentChapterListBinding
import com.lorverio.lib.courses.user.classes.PaginationDelegation
import com.lorverio.lib.dialog.DialogUtil
import com.lorverio.lib.tcic.TCICHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CloudClassChapterListFragment :
    BaseFragment<CloudClassChapterListContract.Presenter, CloudClassFragmentChapterListBinding>(),
    CloudClassChapterListContract.View {

    companion object {
        private const val COURSE_ID = "courseId"
        private const val NEED_PASSWORD = "2"
        /**
         * Builds the fragment; with a null course id no arguments are set, so courseId stays null
         * and the list shows its empty state with refresh disabled.
         */
        internal var fragmentCreator: (String?) -> CloudClassChapterListFragment = { courseId: String? ->
            CloudClassChapterListFragment().apply {
                if (courseId != null) {
                    arguments = Bundle().apply {
                        putString(COURSE_ID, courseId)
                    }
                }
            }
        }
    }

    private lateinit var mAdapter: CloudClassChapterListAdapter
    private lateinit var _pd: PaginationDelegation<LessonInfo, BaseViewHolder, CloudClassChapterListAdapter>
    private var _classDetailInfo: ClassDetailInfo? = null
    var courseId: String? = null

    override fun initialize() {
        super.initialize()
        setPresenter(CloudClassChapterListPresenter(this))
        courseId = arguments?.getString(COURSE_ID)
        mAdapter = CloudClassChapterListAdapter()
        // The delegation asks for a page number and fetches it only when a course id exists;
        // without one, paging requests do nothing.
        _pd = PaginationDelegation(mAdapter) { page ->
            courseId?.let { mPresenter.fetchChapterList(it, page) }
        }
        // 注册以接收评论完成事件
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收评论完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentDone(commentEvent: CommentEvent) {
        // Matches by lesson id and takes the first hit; an id not in the loaded pages leaves the
        // list untouched.
        val lesson = mAdapter.data.find {
            it.id == commentEvent.lessonId
        }
        lesson?.apply {
            // Setting commentStar marks the lesson as commented, and the full rebind redraws its
            // buttons.
            commentStar = 1
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun queryAttendCloudClassParams(item: LessonInfo, password: String? = null) {
        // The presenter needs a numeric id: "42" becomes 42, while a non-numeric id only prints
        // the stack trace and sends no request.
        val id = try {
            item.id.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        mPresenter.queryAttendClassParam(id, password)
    }

    override fun bindListener() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as LessonInfo
            // 只有状态为 1 的课程才可以点击
            if (item.status == LessonStatus.Doing)
                // This if/else sits inside the status check, so lessons in any other status ignore
                // taps; a viewCondition of "2" asks for a room password first.
                if (item.viewCondition == NEED_PASSWORD) {
                    DialogUtil.showRoomPwdDialog(requireContext()) { pwd ->
                        queryAttendCloudClassParams(item, pwd)
                    }
                } else
                    queryAttendCloudClassParams(item)
        }
        setOnItemChildClick()
        mBinding.ptrChapterList.apply {
            // Refreshing reruns getData, which reloads the course detail and restarts paging at
            // page 1.
            setOnRefreshListener { getData(null) }
        }
    }

    private fun setOnItemChildClick() {
        // Only views registered here reach the child-click listener below.
        mAdapter.addChildClickViewIds(
            R.id.cd_class_preview, R.id.cd_class_review, R.id.cd_check_homework,//直播教室item按钮Id
            R.id.cd_do_comment, R.id.cd_check_comment//直播教室item按钮Id
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as LessonInfo
            when (view.id) {
                R.id.cd_class_preview -> {
                    //课程预习
                    DialogUtils.showClassPreviewDialog(requireContext(), item)
                }
                R.id.cd_class_review -> {
                    //课程复习
                    DialogUtils.showClassReviewDialog(requireContext(), item)
                }
                R.id.cd_check_homework -> {
                    //查看作业
                    ARouter.getInstance().build("/courses/tablet_homework")
                        .withString("lessonId", item.id).navigation()
                }
                // The progress text joins the first space-separated part of beginTime, the week
                // name and the time range; for example beginTime "A B", weekName "W", timeStart
                // "S", timeEnd "E" gives "A W S~E".
                R.id.cd_check_comment -> {
                    //查看评课
                    ARouter.getInstance().build("/courses/tablet_check_comment")
                        .withString("courseId", courseId)
                        .withString("lessonId", item.id)
                        .withString("className", item.name)
                        .withString(
                            "progress",
                            "${item.beginTime?.split(' ')?.first() + " " + item.weekName + " " + item.timeStart + "~" + item.timeEnd}"
                        )
                        .navigation()
                }
                // Same progress format as above; this screen also gets the teacher and adviser
                // names and avatars.
                R.id.cd_do_comment -> {
                    //我要评课
                    ARouter.getInstance().build("/courses/tablet_do_comment")
                        .withString("courseId", courseId)
                        .withString("lessonId", item.id)
                        .withString("teacherAvatar", item.teacherInfo.avatar)
                        .withString("teacherNickname", item.teacherInfo.nickName)
                        .withString("adviserAvatar", item.adviserInfo.avatar)
                        .withString("adviserNickname", item.adviserInfo.nickName)
                        .withString("className", item.name)
                        .withString(
                            "progress",
                            "${item.beginTime?.split(' ')?.first() + " " + item.weekName + " " + item.timeStart + "~" + item.timeEnd}"
                        )
                        .navigation(requireContext() as Activity, 1)
                }
            }
        }
    }

    override fun getData(savedInstanceState: Bundle?) {
        // Detail and first page are requested together; a later page comes only from the
        // delegation.
        mPresenter?.let {
            courseId?.let { courseId ->
                it.queryLessonDetail(courseId)
                it.fetchChapterList(courseId, 1)
            }
        }
        // An empty id still reaches the queries above, but like a null id it turns pulling off so
        // no refresh can retry it.
        if (courseId == null || courseId?.isEmpty() == true) {
            mBinding.ptrChapterList.mode = PullToRefreshBase.Mode.DISABLED
        }
    }

    override fun setUpView(view: View, savedInstanceState: Bundle?) {
        // The pull-to-refresh widget wraps the RecyclerView that holds the lessons, with 10dp
        // spacing between items.
        mBinding.ptrChapterList.refreshableView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                SpaceItemDecoration(
                    DensityUtils.dpToPx(requireContext(), 10), true
                )
            )
            adapter = mAdapter
        }
        // Without a course id the detail card is hidden and the no-data text explains there are no
        // lessons.
        if (courseId == null || courseId?.isEmpty() == true) {
            mBinding.noData.visibility = View.VISIBLE
            mBinding.noData.text = getString(R.string.cloud_class_no_lessons)
            mBinding.cdClassInfo.visibility = View.GONE
        }
    }

    override fun showLessonDetail(data: ClassDetailInfo) {
        _classDetailInfo = data
        // The class name is styled with its subject code by the shared Util helper.
        mBinding.className.text =
            Util.getSpannableStringForClassName(requireContext(), data.subjectCode, data.title)
        // 主讲老师和学管
        mBinding.teacher1.let {
            val teacher = data.teacher
            it.setAvatar(teacher.avatar)
            it.setName(teacher.nickName)
            it.setRole(R.string.main_lecturer)
        }
        mBinding.teacher2.let {
            val adviser = data.adviser
            it.setAvatar(adviser.avatar)
            it.setName(adviser.nickName)
            it.setRole(R.string.learning_manager)
        }
        // Progress is shown as plan's toString, with no extra formatting.
        mBinding.classProgress.text = data.plan.toString()
    }

    override fun showChapterList(list: List<LessonInfo>, page: Int) {
        // The delegation applies the page to the adapter, so itemCount below already counts the
        // rows from this page.
        _pd.loadDataForPagination(list, page)

        val noData = mAdapter.itemCount == 0
        // The empty message shows only when the adapter holds no rows once the page is applied,
        // not whenever a single page comes back empty.
        mBinding.noData.visibility = if (noData) View.VISIBLE else View.GONE
    }

    override fun onAttendClassParam(param: AttendClassInfo) {
        // The classroom needs microphone, camera and storage access; it opens only after all three
        // are granted, and refusal just shows a toast.
        MPermission.requestPermission(
            requireActivity(),
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            {
                // Hands the school, class, user and token from the presenter's reply to the
                // classroom helper.
                TCICHelper.launchTCICClassRoom(
                    requireContext(),
                    param.schoolId,
                    param.classId,
                    param.userId,
                    param.token
                )
            },
            { CoreUtil.showShortToast(R.string.class_detail_permission_denied) })
    }


    override fun hideLoading(tag: String?) {
        super.hideLoading(tag)
        // Closing the loading state also stops the pull-to-refresh spinner, so a finished request
        // always ends the refresh gesture.
        mBinding.ptrChapterList.onRefreshComplete()
    }

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup
    ): CloudClassFragmentChapterListBinding =
        CloudClassFragmentChapterListBinding.inflate(inflater, container, false)
}
