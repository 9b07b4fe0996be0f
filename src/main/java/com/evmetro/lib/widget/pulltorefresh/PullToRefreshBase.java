/*
 * A vertical LinearLayout that stacks two spinner frames around a view supplied by the subclass
 * and turns edge drags into refreshes. onInterceptTouchEvent watches each gesture from ACTION_DOWN
 * and claims it once a permitted pull starts; onTouchEvent then sets the open frame's height and
 * decides what happens on release. mRefreshing is set by startRefreshing and cleared only by
 * onRefreshComplete, and while it holds no drag is intercepted.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 下拉刷新 / 上拉加载容器：纵向排列 头部、可刷新的 View、尾部。
 * Pulling past the start (or end) of the refreshable view opens the header (or footer); released
 * beyond the threshold it stays open with a spinner and the listener is called, until
 * onRefreshComplete closes it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * DISABLED turns off both edges and is also checked first in onInterceptTouchEvent.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Finger travel is divided by this, so a frame opens half as far as the finger moves.
     */
    private static final float FRICTION = 2f;

    private final T mRefreshableView;
    private final FrameLayout mHeader;
    private final FrameLayout mFooter;
    private final int mThreshold;
    private final int mTouchSlop;

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing;
    /**
     * mDragging marks a gesture claimed from the child; mFromStart picks the header (true) or the
     * footer, both for the drag and for the refresh that follows.
     */
    private boolean mDragging;
    private boolean mFromStart;
    private float mInitialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 56 dp in pixels, e.g. 112 at density 2. Releasing at or past it refreshes, and a drag
        // opens at most twice this height.
        mThreshold = (int) (56 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = createLoadingView(context);
        mRefreshableView = createRefreshableView(context, attrs);
        mFooter = createLoadingView(context);
        // Header and footer start at height 0, hidden, while the child's weight of 1 gives it all
        // remaining height.
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * Called from the base constructor, before any subclass field initializer runs; the returned
     * view sits between header and footer.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the refreshable view is scrolled to its very start, so a pull may begin.
     */
    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    /**
     * Each setter clears the other listener, so at most one is set; startRefreshing checks this
     * kind first.
     */
    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /**
     * Opens the header and refreshes as if pulled down.
     */
    public final void setRefreshing() {
        // Does nothing while a refresh runs, so listeners are not called twice.
        if (!mRefreshing) {
            mFromStart = true;
            startRefreshing();
        }
    }

    public final void onRefreshComplete() {
        // Closes both frames, since either may be open, and clearing the flag lets new drags be
        // intercepted again.
        mRefreshing = false;
        setOpening(mHeader, 0);
        setOpening(mFooter, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mInitialY;
                // A pull is claimed only past the slop, in a permitted direction, with the child
                // at that edge; otherwise the child keeps the touch and later moves are tested
                // again.
                if (dy > mTouchSlop && mMode.permitsPullFromStart() && isReadyForPullStart()) {
                    mDragging = true;
                    mFromStart = true;
                } else if (dy < -mTouchSlop && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    mDragging = true;
                    mFromStart = false;
                }
                break;
            // Any other action, UP and CANCEL included, drops the claim.
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragging) {
            // Touches not claimed by a drag go to LinearLayout's own handling.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example at density 2: a 300 px pull gives 150, under the 224 cap. Released
                // there, 150 ≥ 112, so a refresh starts and the frame settles at 112.
                float distance = (event.getY() - mInitialY) / FRICTION;
                // Max with 0 keeps the frame shut when the finger moves back past the point where
                // it went down.
                int opening = (int) Math.max(0, mFromStart ? distance : -distance);
                setOpening(mFromStart ? mHeader : mFooter, Math.min(opening, mThreshold * 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                FrameLayout opened = mFromStart ? mHeader : mFooter;
                // Only ACTION_UP past the threshold refreshes; a cancel or a short pull closes the
                // frame again.
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && opened.getLayoutParams().height >= mThreshold) {
                    startRefreshing();
                } else {
                    setOpening(opened, 0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefreshing() {
        mRefreshing = true;
        setOpening(mFromStart ? mHeader : mFooter, mThreshold);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mFromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void setOpening(FrameLayout view, int height) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        // Skips setLayoutParams when the height is unchanged, since each call requests a new
        // layout and move events arrive often.
        if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    private static FrameLayout createLoadingView(Context context) {
        FrameLayout frame = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        frame.addView(progressBar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return frame;
    }
}
