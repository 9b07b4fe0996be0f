/*
 * Gesture-password login screen. It shows the stored avatar and nickname, hashes each drawn
 * pattern and compares it with the hash stored in preferences under the user's phone number. A
 * match asks the host, through UnLockListener, to log in. Each mismatch uses up one of a fixed
 * number of attempts, and running out sends the user to the SMS login route, as the toolbar's
 * right text and the toggle button also do. The close button instead finishes and posts a CANCEL
 * outcome.
 */
package com.evmetro.component.login.pattern;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.component.login.R;
import com.evmetro.component.login.UnLockListener;
import com.evmetro.component.login.UserLoginContract;
import com.evmetro.component.login.databinding.LoginFragmentPatternLoginBinding;
import com.evmetro.component.login.service.MessageEvent;
import com.evmetro.component.login.service.UserLoginManager;
import com.evmetro.lib.patternview.PatternUtils;
import com.evmetro.lib.patternview.PatternView;
import com.lorverio.lib.core.base.BaseFragment;
import com.lorverio.lib.core.router.RouterFactory;
import com.lorverio.lib.core.utils.Util;
import com.lorverio.lib.toolbar.ToolbarConfig;
import com.lorverio.lib.utils.PreferenceUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 手势（解） 登录界面
 */

public class UnLockPatternLoginFragment extends BaseFragment<UserLoginContract.Presenter, LoginFragmentPatternLoginBinding> {

    /**
     * Wrong patterns allowed before the user is sent to SMS login.
     */
    private static final int INPUT_COUNT = 5;
    /**
     * Counts down once per mismatch: starting at 5, the first wrong pattern shows 4. The fifth
     * drops it to 0, still shows 1 through the Math.max floor, and switches to SMS login.
     */
    protected int mNumRemainAttempts = INPUT_COUNT;

    private UnLockListener mListener;
    private UserLoginManager loginManager;

    public static UnLockPatternLoginFragment newInstance() {
        return new UnLockPatternLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null if the host does not implement UnLockListener, in which case a matched
        // pattern triggers nothing.
        if (context instanceof UnLockListener) {
            mListener = (UnLockListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginManager = UserLoginManager.getInstance();
    }

    @Override
    protected LoginFragmentPatternLoginBinding bindingInflater(LayoutInflater inflater, ViewGroup container) {
        return LoginFragmentPatternLoginBinding.inflate(inflater, container,false);
    }

    @Override
    public void getData(Bundle savedInstanceState) {
    }

    @Override
    public void setUpView(View view, Bundle savedInstanceState) {
        mBinding.titleBar.toolBar.setUpView(new ToolbarConfig.Builder()
                .backButton(R.drawable.login_ic_close_normal, view1 -> {
                    // Posting CANCEL makes UserLoginManager call onCancel on its waiting login
                    // callbacks and then drop them.
                    requireActivity().finish();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CANCEL));
                }).hildeHorizontalDivider()
                .title(R.string.login_gesture_pwd_login)
                .rightClickListener(view1 -> toPhoneSmsLogin())
                .rightText(R.string.login_gesture_register, R.color.mm_font_e52f17)
                .bgColor(R.color.mm_bg_white)
                .build());

        // Values come from the in-memory user record or, before one is loaded, from preferences.
        mBinding.headImg.setImageURI(loginManager.getHeadUrl());
        mBinding.nickname.setText(loginManager.getNickName());
    }

    @Override
    public void bindListener() {
        mBinding.patternView.setOnPatternListener(new SimpleOnPatternListener() {
            @Override
            public void onPatternDetected(List<PatternView.Cell> cells) {
                mBinding.patternView.clearPattern();
                final String patternStr = PatternUtils.patternToSha1String(cells);
                // The stored hash is keyed by phone number, so each phone number has its own saved
                // pattern.
                final String cachePattern = PreferenceUtils.getPrefString(requireActivity(), loginManager.getPhone(), "");
                if (patternStr.equals(cachePattern)) {
                    if (mListener != null) {
                        mListener.onLogin();
                    }
                } else {
                    // 输入次数有限，提示中至少显示 1 次，用尽后切换到短信登录
                    mBinding.errorTips.setText(Util.getString(R.string.login_gesture_enable_input_num, Math.max(1, --mNumRemainAttempts)));
                    if (mNumRemainAttempts <= 0) {
                        // 手势密码输错误
                        toPhoneSmsLogin();
                    }
                }
            }
        });
        mBinding.toggleLoginMethod.setOnClickListener(v -> toPhoneSmsLogin());
    }

    private void toPhoneSmsLogin() {
        // Opens the same login route that UserInfoServiceImpl.toLogin uses, and finishing means
        // back does not return to the pattern pad.
        RouterFactory.navigation("/account/login_activity");
        requireActivity().finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released so the fragment keeps no reference to the activity after detaching.
        mListener = null;
    }

}
