/*
 * Shows the privacy statement in a WebView inside a login-style frame and lets the user accept or
 * decline it. The presenter fetches the statement's HTML in getData and hands it back through
 * showContent; http and https links inside it open in the app's web screen. Accepting tells
 * UserLoginActivity to swap in the SMS login form, stores a preference flag that UserLoginActivity
 * checks on a fresh start to skip this screen, and calls TCICHelper.preinstallStaticTbs. Declining
 * only shows a toast and leaves the statement on screen.
 */
package com.evmetro.component.login;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evmetro.component.login.databinding.LoginPrivacyAgreementBinding;
import com.lorverio.lib.core.base.BaseFragment;
import com.lorverio.lib.core.router.RouterFactory;
import com.lorverio.lib.tcic.TCICHelper;
import com.lorverio.lib.utils.PreferenceUtils;
import com.lorverio.lib.utils.StringUtils;
import com.lorverio.lib.utils.ToastUtil;

public class PrivacyAgreementFragment extends BaseFragment<PrivacyAgreementContract.Presenter, LoginPrivacyAgreementBinding> implements PrivacyAgreementContract.View {

    public static Fragment newInstance() {
        return new PrivacyAgreementFragment();
    }

    @Override
    protected LoginPrivacyAgreementBinding bindingInflater(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return LoginPrivacyAgreementBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindListener() {
        // Accepting casts the host to UserLoginActivity, so this fragment must be hosted there.
        // The stored flag is the one UserLoginActivity.setUpView reads on a fresh start.
        mBinding.btOk.setOnClickListener((v) ->{
            ((UserLoginActivity)requireActivity()).showLoginUI();
            PreferenceUtils.putPrefBoolean(requireContext(), "key_privacy_statement", true);
            // A failure in the preinstall is only logged; the switch to the login form and the
            // stored flag have already happened by this point.
            try {
                TCICHelper.preinstallStaticTbs(getActivity().getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Declining does not leave the screen, and UserLoginActivity also ignores back while the
        // statement is visible.
        mBinding.btCancel.setOnClickListener((v) -> {
            ToastUtil.showShortToast(requireContext(), R.string.login_privacy_statement_tips);
        });
    }

    @Override
    public void setUpView(View rootView, Bundle savedInstanceState) {
        // mPresenter must exist before getData calls it.
        mPresenter = new PrivacyAgreementPresenter(this);
        // Orientation picks the background image and the box's height share: 70% of the parent in
        // landscape, 50% in portrait.
        boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        mBinding.loginBg.setImageResource(isLand ? R.drawable.login_land_bg : R.drawable.login_port_bg);
        ((ConstraintLayout.LayoutParams) mBinding.loginPrivacyBox.getLayoutParams()).matchConstraintPercentHeight = isLand ? 0.7f : 0.5f;

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-empty http and https links open in the in-app agreement web screen and are
                // consumed by returning true. Other schemes and empty URLs fall through to
                // WebViewClient's default handling.
                if (!StringUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_key_user_agreement_url", url);
                    RouterFactory.navigation(requireContext(), "/main/user_agreement_h5", bundle);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void getData(@Nullable Bundle savedState) {
        // Requests the document identified as "privacyStatement"; the result arrives through
        // showContent.
        mPresenter.getPrivacyAgreement("privacyStatement");
    }

    @Override
    public void showContent(String data) {
        // The HTML is loaded as a string, with no base URL and no history URL.
        mBinding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }
}
