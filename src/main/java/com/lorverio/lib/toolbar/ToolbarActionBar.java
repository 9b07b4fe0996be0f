/*
 * A toolbar layout whose child views are found by id once inflation ends, and whose content comes
 * from a ToolbarConfig passed to setUpView. Click handlers on the back, right image and right text
 * buttons forward to listener fields at click time. The config can therefore change those
 * listeners without re-registering anything. setUpView must run after onFinishInflate, because the
 * child fields stay null until then.
 */
package com.lorverio.lib.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * toolbar Action bar
 */
public class ToolbarActionBar extends ConstraintLayout {

    private TextView mToolbarTitle;
    private ImageView mImageTitle;
    private ImageButton mBackButton;
    private ImageButton mRightImageButton;
    private TextView mRightTextButton;
    private View mHorizontalDivider;

    private OnClickListener mBackClickListener;
    private OnClickListener mRightClickListener;

    public ToolbarActionBar(Context context) {
        super(context);
    }

    public ToolbarActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The lookups assume the inflated layout holds every one of these ids, since the back and
     * right button fields are dereferenced below with no null check.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mToolbarTitle = findViewById(R.id.tv_toolbar_title);
        mImageTitle = findViewById(R.id.iv_toolbar_title);
        mBackButton = findViewById(R.id.ibt_toolbar_back);
        mRightImageButton = findViewById(R.id.ibt_toolbar_right);
        mRightTextButton = findViewById(R.id.tv_toolbar_right);
        mHorizontalDivider = findViewById(R.id.view_toolbar_divider);


        // The wrapper reads mBackClickListener at click time, so a null listener makes a click do
        // nothing.
        mBackButton.setOnClickListener(v -> {
            if(mBackClickListener != null){
                mBackClickListener.onClick(v);
            }
        });

        mRightImageButton.setOnClickListener(v -> {
            if(mRightClickListener != null){
                mRightClickListener.onClick(v);
            }
        });

        // The right image and the right text share mRightClickListener.
        mRightTextButton.setOnClickListener(v -> {
            if(mRightClickListener != null){
                mRightClickListener.onClick(v);
            }
        });
    }

    /**
     * 配置
     * @param config config
     */
    public void setUpView(ToolbarConfig config){
        setUpLeftButton(config);
        setUpTitle(config);
        setUpRightButton(config);
        // The divider is only ever hidden here, never shown again.
        if(config.isHildeHorizontalDivider){
            mHorizontalDivider.setVisibility(GONE);
        }

        if(config.bgColorResId > 0){
            setBackgroundColor(getResources().getColor(config.bgColorResId));
        }
        // When both a background color and a drawable are set, the drawable is applied second and
        // replaces the color.
        if(config.bgDrawableRes > 0){
            setBackgroundResource(config.bgDrawableRes);
        }
    }

    private void setUpTitle(ToolbarConfig config){
        if(config.titleResId > 0){
            mToolbarTitle.setText(config.titleResId);
        }
        // titleColor is a color resource id, resolved through getResources.
        if(config.titleColor > 0){
            mToolbarTitle.setTextColor(getResources().getColor(config.titleColor));
        }

        // titleStr is applied after titleResId, so the string wins when both are set.
        if(!TextUtils.isEmpty(config.titleStr)){
            mToolbarTitle.setText(config.titleStr);
        }
        if(config.titleDrawableId != 0){
            mImageTitle.setImageResource(config.titleDrawableId);
        }
    }

    private void setUpLeftButton(ToolbarConfig config){
        if(config.isHideBackButton){
            mBackButton.setVisibility(GONE);
        }
        if(config.backResId != 0){
            mBackButton.setImageResource(config.backResId);
        }
        // The back listener is always assigned, even when it is null. The right listener below is
        // replaced only when it is non-null.
        mBackClickListener = config.backClickListener;
    }

    private void setUpRightButton(ToolbarConfig config){
        if(config.rightClickListener != null){
            mRightClickListener = config.rightClickListener;
        }
        // With rightResId at 0 the image button is hidden, so a config without a right icon hides
        // it.
        mRightImageButton.setVisibility(config.rightResId != 0 ? VISIBLE : GONE);
        if(config.rightResId != 0){
            mRightImageButton.setImageResource(config.rightResId);
        }
        if(config.rightTxtResId != 0){
            mRightTextButton.setText(config.rightTxtResId);
        }
        // A non-empty rightText overrides rightTxtResId, because it is set second.
        if(!TextUtils.isEmpty(config.rightText)){
            mRightTextButton.setText(config.rightText);
        }
        if(config.rightTxtColor > 0){
            mRightTextButton.setTextColor(getResources().getColor(config.rightTxtColor));
        }
    }
}
