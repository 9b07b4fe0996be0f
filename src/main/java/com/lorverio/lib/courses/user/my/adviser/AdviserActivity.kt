/*
 * Shows the logged-in user's learning adviser profile and lets the user copy the adviser's WeChat
 * ID. onCreate attaches an AdviserPresenter. getData asks it for the adviser detail using the uid
 * from the router-injected user service. The presenter then calls showAdviserInfo with the result,
 * which fills the text and image views. setUpView configures the toolbar and gives the cards white
 * or grey rounded backgrounds.
 */
package com.lorverio.lib.courses.user.my.adviser

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.AdviserDetailInfo
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.databinding.ActivityAdviserBinding
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.CopyUtil
import com.lorverio.lib.utils.ToastUtil

class AdviserActivity : BaseActivity<AdviserContract.Presenter, ActivityAdviserBinding>(),
    AdviserContract.View {

    @Autowired
    lateinit var mUserService: UserInfoService

    /**
     * Resolves to the activity itself, which is the Context used for the color and dp lookups
     * below.
     */
    private val mContext by lazy {
        this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = AdviserPresenter(this)
    }

    override fun getViewBinding() = ActivityAdviserBinding.inflate(layoutInflater)

    override fun bindListener() {
        mBinding.tvAdviserCopy.setOnClickListener {
            // Copies whatever the WeChat view shows at click time, which is empty before
            // showAdviserInfo has run; the toast follows every click, even then.
            CopyUtil.copy(this, mBinding.tvAdviserWchat.text.toString())
            ToastUtil.showShortToast(this, "复制成功")
        }
    }

    override fun getData() {
        // The safe call does nothing while mPresenter is still null.
        mPresenter?.getAdviserDetail(mUserService.uid.toString())
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        val builder = ToolbarConfig.Builder()
            .title(R.string.learning_manager)
            .titleColor(R.color.white)
            .backButton(
                R.drawable.ic_back_white
            ) { finish() }.hildeHorizontalDivider()
            .bgDrawableRes(R.drawable.bg_app_bar)
        mBinding.appBar.toolBar.setUpView(builder.build())

        val bgDrawable = DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .color(ColorUtils.resolveColor(mContext, R.color.white))
                .cornerRadius(DensityUtils.dpToPx(mContext, 10))
                .cornerPosition(CornerPosition.ALL)
                .build()
        )

        mBinding.adviserContainer.background = bgDrawable


        // The 25dp radius gives the WeChat and phone rows a more pill-like shape than the 10dp
        // main container.
        val bgDrawable2 = DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .color(ColorUtils.resolveColor(mContext, R.color.color_f3f4f6))
                .cornerRadius(DensityUtils.dpToPx(mContext, 25))
                .cornerPosition(CornerPosition.ALL)
                .build()
        )

        // One drawable instance backs both rows, so any state change to it shows on both views.
        mBinding.layoutWechat.background = bgDrawable2
        mBinding.relaPhone.background = bgDrawable2
    }

    override fun showAdviserInfo(adviserInfo: AdviserDetailInfo) {
        mBinding.tvAdviserName.text = adviserInfo.nickname
        mBinding.tvAdviserWchat.text = adviserInfo.wechat
        mBinding.tvAdviserPhone.text = adviserInfo.phone
        mBinding.icAdviserHeader.setImageURI(adviserInfo.avatar)
        mBinding.tvProfileContent.text = adviserInfo.description
        mBinding.tvRole.text = Util.getTag(adviserInfo.tags)
        // A null or empty WeChat ID hides the whole row, while the other fields are assigned
        // whatever the response holds.
        mBinding.layoutWechat.visibility = if (adviserInfo.wechat.isNullOrEmpty()) View.GONE
        else View.VISIBLE
    }

}
