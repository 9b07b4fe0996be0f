/*
 * Shows a role-specific agreement. When data is loaded, the activity picks a config key from mRole
 * and asks the presenter for the agreement. It then shows the returned title in a text view and
 * the body in a WebView. mRole is filled from the launching intent by
 * StudentAgreementActivity$$ARouter$$Autowired. The WebView runs JavaScript and exposes a receiver
 * that opens a native image preview when the page reports an image list.
 */
package com.lorverio.lib.courses.user.my.agreement

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.evmetro.pictureselector.preview.PreviewAlbumActivity
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.courses.common.ext.loadRichText
import com.lorverio.lib.courses.databinding.ActivityStudentAgreementBinding
import com.lorverio.lib.toolbar.ToolbarConfig

class StudentAgreementActivity : BaseActivity<StuAgreementContract.Presenter, ActivityStudentAgreementBinding>(),
    StuAgreementContract.View {
    private val mContext by lazy {
        this
    }

    /**
     * A plain field, so the injector can assign it directly; it stays the student role when the
     * intent carries no role.
     */
    @JvmField
    var mRole: Int = Const.ROLE_STUDENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getData calls the presenter through a safe call, so nothing is requested while
        // mPresenter is still null.
        mPresenter = StuAgreementPresenter(this)
    }


    override fun getViewBinding(): ActivityStudentAgreementBinding =
        ActivityStudentAgreementBinding.inflate(layoutInflater)


    override fun bindListener() {
        with(mBinding.webview) {
            // JavaScript must be on for the page to call back; scripts reach the receiver as
            // window.nativeCallbackHandler.
            settings.javaScriptEnabled = true
            addJavascriptInterface(JsCallbackReceiver(), "nativeCallbackHandler")
        }
    }

    override fun getData() {
        // Example: mRole equal to Const.ROLE_STUDENT requests "stuAgreement"; any other role value
        // requests "tutorAgreement".
        val configKey = if (mRole == Const.ROLE_STUDENT) "stuAgreement" else "tutorAgreement"
        mPresenter?.getStudentAgreement(mRole, configKey)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        val builder = ToolbarConfig.Builder()
            .title(R.string.teacher_agreement_look)
            .titleColor(R.color.white)
            .backButton(R.drawable.ic_back_white, View.OnClickListener {
                finish()
            })
            .hildeHorizontalDivider()
            .bgDrawableRes(R.drawable.bg_app_bar)
        mBinding.appBar.toolBar.setUpView(builder.build())
        // White card background with 10dp rounded corners on all four sides for the agreement
        // container.
        val shape = DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .color(ColorUtils.resolveColor(mContext, R.color.white))
                .cornerRadius(DensityUtils.dpToPx(mContext, 10))
                .cornerPosition(CornerPosition.ALL)
                .build()
        )
        mBinding.layoutAgreementContainer.background = shape
    }

    override fun showAgreement(title: String?, agreement: String?) {
        mBinding.tvTutorAgreement.text = title
        // agreement arrives already wrapped in the HTML template whenever the presenter could read
        // the asset.
        mBinding.webview.loadRichText(agreement)
    }

    // Opens the image preview when the page reports a tapped image
    inner class JsCallbackReceiver {
        /**
         * Without this annotation the method is not visible to page scripts.
         */
        @JavascriptInterface
        fun executeCallback(callbackId: String?, url: String?, urls: Array<String>?) {
            // A null or empty id becomes "", which then fails the match below.
            val n: String = if (callbackId.isNullOrEmpty()) "" else callbackId
            // Only the image-list callback with a non-null list opens the preview; the start index
            // is url's position in urls, e.g. url equal to urls[2] opens at index 2.
            if (n == "callback-image-list" && urls != null) {
                PreviewAlbumActivity.startActivity(
                    this@StudentAgreementActivity,
                    urls.indexOf(url ?: ""),
                    ArrayList(urls.toList())
                )
            }
        }
    }
}
