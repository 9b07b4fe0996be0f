/*
 * Shows the signed-in user's class-hour counts, profile and a paged course list, with the selected
 * course's chapters in a detail container. initialize creates the presenter, adapter and
 * pagination delegation. getData then asks the presenter for counts, page 1 and user details, but
 * only when the user service reports a login. Results return through the show methods, and page 1
 * also selects its first course through ensureFragment. Pull-to-refresh refetches page 1, and
 * hideLoading stops the refresh spinner.
 */
package com.lorverio.lib.courses.cloudclass

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.ClassHourCount
import com.evmetro.entity.course.ClassInfo
import com.evmetro.entity.course.CourseUserInfo
import com.evmetro.entity.course.PaginationInfo
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.WrapperCoursesRequest
import com.lorverio.lib.courses.cloudclass.chapter.CloudClassChapterListFragment
import com.lorverio.lib.courses.cloudclass.settings.CloudClassAboutUsActivity
import com.lorverio.lib.courses.common.ext.transact
import com.lorverio.lib.courses.databinding.CloudClassActivityIndexBinding
import com.lorverio.lib.courses.user.classes.PaginationDelegation
import com.lorverio.lib.dialog.DialogUtil

@Route(path = "/courses/cloud_class_index_activity")
class CloudClassIndexActivity :
    BaseActivity<CloudClassIndexContract.Presenter, CloudClassActivityIndexBinding>(),
    CloudClassIndexContract.View {

    companion object {
         /**
          * Tag for finding and replacing the chapter fragment; it is the chapter fragment's simple
          * class name, not this activity's.
          */
         val TAG:String = CloudClassChapterListFragment::class.java.simpleName
    }

    private lateinit var mAdapter: CloudClassListAdapter
    @Autowired
    lateinit var mUserService: UserInfoService

    /**
     * Holds the adapter and a callback that asks the presenter for a page number; showCourseList
     * passes each fetched page back into it.
     */
    private lateinit var _pd: PaginationDelegation<ClassInfo, BaseViewHolder, CloudClassListAdapter>

    override fun getViewBinding(): CloudClassActivityIndexBinding = CloudClassActivityIndexBinding.inflate(layoutInflater)
    override fun requestTranslucentBar(): Boolean = true

    override fun initialize() {
        super.initialize()
        // The presenter is set before the delegation is built, and the delegation's callback reads
        // mPresenter when it runs.
        setPresenter(CloudClassIndexPresenter(this))
        mAdapter = CloudClassListAdapter()
        _pd = PaginationDelegation(mAdapter) { mPresenter.fetchCourseList(it) }
    }

    override fun bindListener() {
        // Tapping a row marks that position as checked and shows that course's chapters.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val classInfo = (adapter as CloudClassListAdapter).data[position]
            ensureFragment(classInfo.id, position)
        }
        mBinding.logout.setOnClickListener {
            // Logout runs only from the dialog's confirm callback; onLoginOutSuccess then handles
            // navigation.
            DialogUtil.showClassLogoutDialog(
                this,
                Util.getString(R.string.cloud_class_logout)
            ) { _, _ ->
                mPresenter.loginOut()
            }
        }
        mBinding.aboutUs.setOnClickListener {
            startActivity(Intent(this, CloudClassAboutUsActivity::class.java))
        }
        mBinding.ptrClassList.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener<RecyclerView> {
            override fun onRefresh(base: PullToRefreshBase<RecyclerView>) {
                // A refresh always restarts from page 1, so showCourseList also reselects the
                // first course.
                mPresenter.fetchCourseList(1)
            }
        })
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding.ptrClassList.refreshableView.apply {
            val dividerItemDecoration = DividerItemDecoration(this@CloudClassIndexActivity, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.cloud_class_bg_divider_shape))
            addItemDecoration(dividerItemDecoration)
            layoutManager = LinearLayoutManager(this@CloudClassIndexActivity)
            adapter = mAdapter
        }
        // Default avatar until showUserInfo supplies a URL.
        mBinding.avatar.setActualImageResource(R.drawable.ic_default_user)
    }

    override fun getData() {
        // Without a login nothing is requested, so the counts, list and profile keep their initial
        // state.
        if (mUserService.isLogin()) {
            mPresenter.getClassHourCount()
            mPresenter.fetchCourseList(1)
            mPresenter.getUserInfoDetail()
        }
    }

    override fun showClassHourCount(countInfo: ClassHourCount) {
        mBinding.run {
            tvClassLearned.text = countInfo.learnedNum
            tvClassSurplus.text = countInfo.leftNum
            tvClassTotal.text = countInfo.totalNum
        }
    }

    override fun showCourseList(data: PaginationInfo<ClassInfo>, page: Int) {
        _pd.loadDataForPagination(data.list, page)
        // Only the first page reselects position 0 with its first id; an empty page passes a null
        // id. Later pages keep the current selection.
        if (page == 1) ensureFragment(data.list.firstOrNull()?.id, 0)
    }

    override fun showUserInfo(userInfo: CourseUserInfo?) {
        val wrapperRequest = WrapperCoursesRequest.get()

        // Each field falls back to the wrapper request's value when userInfo is null or its value
        // is empty; a null userInfo shows wrapperRequest.nickName and headerImg.
        mBinding.nickname.text = if (userInfo?.nickname.isNullOrEmpty())
            wrapperRequest.nickName else userInfo?.nickname
         val url = if (userInfo?.avatar.isNullOrEmpty())
             wrapperRequest.headerImg else userInfo?.avatar
        // When both sources are empty, the bundled default avatar is shown again.
        if (url.isNullOrEmpty()) {
            mBinding.avatar.setActualImageResource(R.drawable.ic_default_user)
        } else {
            mBinding.avatar.setImageURI(url)
        }
    }

    override fun onLoginOutSuccess(isSuccess: Boolean) {
        // Opens the login screen and finishes this activity.
        RouterFactory.navigation(
            this,
            "/account/login_activity",
            true
        )
        finish()
    }

    override fun hideLoading(tag: String?) {
        super.hideLoading(tag)
        // Stops the pull-to-refresh animation whenever the loading indicator is hidden.
        mBinding.ptrClassList.onRefreshComplete()
    }

    /**
     * Marks the position as checked and redraws the list only if the position changed. It then
     * shows chapters for courseId. A fragment already holding the same id is kept and reloaded
     * through getData(null). Otherwise a new fragment replaces the container under TAG. For
     * example, tapping a row with a different course id replaces the fragment, while tapping the
     * course already shown only reloads it.
     */
    private fun ensureFragment(courseId: String?,position:Int = 0) {
        if (mAdapter.checkedPosition != position) {
            mAdapter.checkedPosition = position
            mAdapter.notifyDataSetChanged()
        }
        supportFragmentManager.findFragmentByTag(TAG)?.let {
            it as CloudClassChapterListFragment
            if(courseId == it.courseId) {
                it.courseId = courseId
                it.getData(null)
                return
            }
        }
        val fragment = CloudClassChapterListFragment.fragmentCreator(courseId)
        transact {
            replace(R.id.item_detail_container, fragment, TAG)
        }
    }
}
