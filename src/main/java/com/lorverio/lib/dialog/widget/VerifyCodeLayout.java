/*
 * Dialog content for entering a verification code, built on ConfirmLayout's hooks. The negative
 * button requests a code: a click swaps in a disabled background and starts a countdown. The
 * countdown rewrites the button text each second and restores the button when it finishes. The
 * positive button stays disabled until the field holds at least four characters, then passes the
 * trimmed text to the OnConfirmListener from DialogParams. Rounded backgrounds are built once in
 * the constructor and shared by these steps, and dismissing the dialog cancels the timer.
 */
package com.lorverio.lib.dialog.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lorverio.lib.dialog.DialogParams;
import com.lorverio.lib.dialog.R;
import com.lorverio.lib.dialog.internal.AlertDialog;
import com.lorverio.lib.dialog.listener.OnConfirmListener;
import com.lorverio.lib.dialog.util.MiscUtils;

public class VerifyCodeLayout extends ConfirmLayout{
    private EditText            mInputVerifyCode;
    private CountDownTimer      mCountDownTimer;
    /**
     * Index 0 has the small corner radius and goes on the negative button, index 1 the medium
     * radius for the positive button; both arrays are filled by init().
     */
    private Drawable[]          enableDrawables = new Drawable[2];
    private Drawable[]          disableDrawables = new Drawable[2];

    public VerifyCodeLayout(Context context) {
        this(context, null);
    }

    public VerifyCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        initCounterTimer();
    }

    private void init() {
        enableDrawables[0] = makeEnableDrawable(R.dimen.dialog_button_sm_corner);
        enableDrawables[1] = makeEnableDrawable(R.dimen.dialog_button_md_corner);
        disableDrawables[0] = makeDisableDrawable(R.dimen.dialog_button_sm_corner);
        disableDrawables[1] = makeDisableDrawable(R.dimen.dialog_button_md_corner);
    }

    private void initCounterTimer() {
        // Total 60500 ms with 1000 ms ticks, and the first tick fires at start: 60500 / 1000 shows
        // 60 seconds, while a total of exactly 60000 would be slightly under it by then and show
        // 59.
        mCountDownTimer = new CountDownTimer(60500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateObtainVCodeButton(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                resetObtainVCodeButton();
            }
        };
    }

    @Override
    protected void initView() {
        super.initView();
        mInputVerifyCode = findViewById(R.id.et_input_verify_code);
    }

    @Override
    protected void bindListener() {
        super.bindListener();
        mInputVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Length is counted before trimming, e.g. "123" keeps confirm disabled and "1234"
                // enables it; the background changes together with the enabled state.
                boolean isEnable = text != null && text.length() >= 4;
                MiscUtils.setBackgroundDrawable(mPositiveButton, isEnable ? enableDrawables[1]
                    : disableDrawables[1]);
                mPositiveButton.setEnabled(isEnable);
            }
        });
    }

    @Override
    protected void setUpView() {
        Drawable inputDrawable = MiscUtils.makeRoundDrawable(getResources()
            , R.color.dialog_color_transparent, R.dimen.dialog_button_sm_corner
            , R.color.dialog_color_gray_dark, R.dimen.dialog_border_stroke);
        MiscUtils.setBackgroundDrawable(mInputVerifyCode, inputDrawable);
        MiscUtils.setBackgroundDrawable(mPositiveButton, disableDrawables[1]);
        // Confirm stays disabled until the text watcher sees four characters.
        mPositiveButton.setEnabled(false);
        resetObtainVCodeButton();
    }

    private void updateObtainVCodeButton(long millisUntilFinished) {
        // Integer division truncates, e.g. 45999 ms shows 45 seconds.
        int seconds = (int) (millisUntilFinished / 1000);
        String text = MiscUtils.getString(getContext(), R.string.dialog_button_reobtain_vcode, seconds);
        mNegativeButton.setText(text);
        // Disabled again on every tick so the button cannot be clicked until onFinish calls
        // resetObtainVCodeButton.
        mNegativeButton.setEnabled(false);
    }

    private void resetObtainVCodeButton() {
        mNegativeButton.setEnabled(true);
        MiscUtils.setBackgroundDrawable(mNegativeButton, enableDrawables[0]);
        mNegativeButton.setText(R.string.dialog_button_obtain_vcode);
    }

    private void startCountDown() {
        // Ticks change only the text and enabled state, so the disabled background is set once
        // here before starting.
        MiscUtils.setBackgroundDrawable(mNegativeButton, disableDrawables[0]);
        mCountDownTimer.start();
    }

    @Override
    protected void onNegativeClick(DialogParams params, AlertDialog dialog) {
        // Without params no countdown starts and no listener is called.
        if (params == null) {
            return;
        }
        // The countdown starts before the caller's negative listener runs, whatever that listener
        // does.
        startCountDown();
        DialogInterface.OnClickListener clickListener = params.getNegativeClickListener();
        if (clickListener != null) {
            clickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
    }

    @Override
    protected void onPositiveClick(DialogParams params, AlertDialog dialog) {
        super.onPositiveClick(params, dialog);
        if (params == null) {
            return;
        }
        OnConfirmListener confirmListener = params.getOnConfirmListener();
        if (confirmListener != null) {
            // Leading and trailing spaces in the input are dropped before the listener sees it.
            confirmListener.onConfirm(mInputVerifyCode.getText().toString().trim());
        }
    }

    private Drawable makeEnableDrawable(int cornerDimenId) {
        return MiscUtils.makeRoundDrawable(getResources(), R.color.dialog_color_red, cornerDimenId);
    }

    private Drawable makeDisableDrawable(int cornerDimenId) {
        return MiscUtils.makeRoundDrawable(getResources(), R.color.dialog_color_white_pale, cornerDimenId);
    }

    @Override
    public void init(AlertDialog dialog) {
        super.init(dialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops pending ticks and onFinish so they no longer update the buttons after
                // dismissal.
                mCountDownTimer.cancel();
            }
        });
    }
}
