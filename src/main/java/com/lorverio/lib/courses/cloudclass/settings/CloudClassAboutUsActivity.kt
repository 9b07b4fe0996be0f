/*
 * Shows the about-us screen: the app name with its version, a dial-out phone number, a back
 * button, and links to the privacy policy and the user agreement. Both links route to the same H5
 * page and pass its title and URL in a Bundle. Dialing goes through a permission request, then a
 * confirmation dialog, then the call.
 */
package com.lorverio.lib.courses.cloudclass.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evmetro.lib.permission.MPermission
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.databinding.CloudClassActivityAboutUsBinding
import com.lorverio.lib.dialog.DialogUtil

class CloudClassAboutUsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setUpView reads it; touching it earlier throws.
     */
    lateinit var mBinding: CloudClassActivityAboutUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CloudClassActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setUpView()
    }

    private fun setUpView() {
        // Fills the full-name string resource with this app's version name.
        mBinding.cloudClassLogoAndVersion.text = Util.getString(
            R.string.cloud_class_about_us_app_full_name,
            Util.getVersionName(this)
        )

        mBinding.cloudClassAboutUsTel.setOnClickListener {
            // Spaces are stripped from the shown number so the tel: URI holds it unbroken, e.g.
            // "400 123 4567" becomes "4001234567".
            callPhone(mBinding.cloudClassPhone.text.toString().replace(" ", ""))
        }

        mBinding.imageBack.setOnClickListener {
            finish()
        }

        mBinding.cloudClassPrivacyPolicy.setOnClickListener {
            val bundle = Bundle()
            // The two agreement links differ only in this title and the URL; the route and the
            // bundle keys are the same.
            bundle.putString("key_user_agreement_title", "隐私政策")
            bundle.putString(
                "key_key_user_agreement_url",
                "https://www.company.example/doc/agreement/privacy.html"
            )
            RouterFactory.navigation(
                this,
                "/main/user_agreement_h5",
                bundle
            )
        }

        mBinding.cloudClassUserAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("key_user_agreement_title", "用户协议")
            bundle.putString(
                "key_key_user_agreement_url",
                "https://www.company.example/doc/agreement/user.html"
            )
            RouterFactory.navigation(
                this,
                "/main/user_agreement_h5",
                bundle
            )
        }
    }

    private fun callPhone(phone: String) {
        MPermission.requestPermission(
            this, arrayOf(Manifest.permission.CALL_PHONE),
            {
                DialogUtil.showPhoneDialog(this) { _, _ ->
                    val intent = Intent()
                    // ACTION_CALL places the call directly, unlike ACTION_DIAL, and needs the
                    // CALL_PHONE permission requested above.
                    intent.action = Intent.ACTION_CALL
                    intent.data = Uri.parse("tel:$phone")
                    startActivity(intent)
                }
            },
            {
                Util.showShortToast(R.string.class_detail_permission_denied)
            }
        )
    }
}
