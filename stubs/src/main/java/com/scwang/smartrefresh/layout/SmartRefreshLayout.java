/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout).
 * Why: 1.x was only published on JCenter and is not served by the registry; the served 2.x
 * releases use another package (com.scwang.smart.refresh). Only what the app calls is here.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh container with one content child. Pulling down past the header height and
 * releasing starts a refresh; pulling up past the footer height (when load-more is enabled)
 * starts loading. The caller ends either with finishRefresh() / finishLoadMore().
 * <p>
 * The header sits just above the top edge and the footer just below the bottom edge; dragging
 * translates header, content and footer together by the "spinner" offset.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    /**
     * Every snap-back and slide-in in this stub lasts a fixed 250 ms, while the library's rebound
     * duration defaults to 300 ms.
     */
    private static final int ANIMATION_DURATION = 250;
    private static final int FINISH_DELAY = 300;

    private View mContentView;
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private final int mTouchSlop;
    private float mDownY;
    private float mDownX;
    /** 1 while dragging the header, -1 while dragging the footer, 0 otherwise. */
    private int mDragDirection;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
        setClipChildren(true);
    }

    // ---------------------------------------------------------------------------------------
    // children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mContentView == null) {
                mContentView = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Like the library, a layout without an explicit header/footer gets the classic ones.
        if (mRefreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        removeCallbacks(mFinishRefreshRunnable);
        removeCallbacks(mFinishLoadRunnable);
    }

    private View findContent() {
        if (mContentView == null || mContentView.getParent() != this) {
            mContentView = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isHeaderOrFooter(child)) {
                    continue;
                }
                mContentView = child;
                break;
            }
        }
        return mContentView;
    }

    private boolean isHeaderOrFooter(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        if (header != null) {
            View view = header.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, 0, headerFooterParams(view));
            header.onStateChanged(this, RefreshState.None,
                    mState.isHeader() ? mState : RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        if (footer != null) {
            View view = footer.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, headerFooterParams(view));
            footer.onStateChanged(this, RefreshState.None,
                    mState.isFooter() ? mState : RefreshState.None);
        }
        return this;
    }

    private LayoutParams headerFooterParams(View view) {
        LayoutParams lp = view.getLayoutParams();
        int height = lp != null ? lp.height : LayoutParams.WRAP_CONTENT;
        if (height == LayoutParams.MATCH_PARENT) {
            height = LayoutParams.WRAP_CONTENT;
        }
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, height);
    }

    // ---------------------------------------------------------------------------------------
    // layout

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        View content = findContent();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            contentWidth = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        measureEdge(mRefreshHeader, innerWidth);
        measureEdge(mRefreshFooter, innerWidth);
        setMeasuredDimension(width, height);
    }

    private void measureEdge(RefreshInternal internal, int innerWidth) {
        if (internal == null) {
            return;
        }
        View view = internal.getView();
        LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = findContent();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(),
                    ct + content.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(),
                    left + header.getMeasuredWidth(), top);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int footerTop = getMeasuredHeight() - getPaddingBottom();
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(),
                    footerTop + footer.getMeasuredHeight());
        }
        applySpinner();
    }

    private int headerHeight() {
        return mRefreshHeader == null ? 0 : mRefreshHeader.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return mRefreshFooter == null ? 0 : mRefreshFooter.getView().getMeasuredHeight();
    }

    // ---------------------------------------------------------------------------------------
    // spinner and state

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
        if (spinner > 0 && mRefreshHeader != null) {
            int h = Math.max(1, headerHeight());
            mRefreshHeader.onMoving(spinner / (float) h, spinner, h);
        } else if (spinner < 0 && mRefreshFooter != null) {
            int h = Math.max(1, footerHeight());
            mRefreshFooter.onMoving(-spinner / (float) h, -spinner, h);
        }
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mSpinner);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null && (state.isHeader() || old.isHeader())) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null && (state.isFooter() || old.isFooter())) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    private void animateSpinner(int target, final Runnable endAction) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == target) {
            mAnimator = null;
            if (endAction != null) {
                endAction.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!mCancelled && endAction != null) {
                    endAction.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private final Runnable mResetToNone = () -> setState(RefreshState.None);

    private final Runnable mFinishRefreshRunnable = () -> animateSpinner(0, mResetToNone);

    private final Runnable mFinishLoadRunnable = () -> animateSpinner(0, mResetToNone);

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight(), null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight(), null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    // ---------------------------------------------------------------------------------------
    // touch

    private View scrollableTarget() {
        View content = findContent();
        View target = findScrollable(content);
        return target != null ? target : content;
    }

    private static boolean isScrollable(View view) {
        return view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView;
    }

    private static View findScrollable(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (isScrollable(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canChildScrollUp() {
        View target = scrollableTarget();
        return target != null && target.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        View target = scrollableTarget();
        return target != null && target.canScrollVertically(1);
    }

    private boolean isIdle() {
        return mState == RefreshState.None;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The layout only takes over when the content cannot scroll any further in the drag
        // direction, so a scrolling child never needs to block it; only pass the request up.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection != 0) {
                    return true;
                }
                return startDragIfNeeded(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                return false;
            default:
                return false;
        }
    }

    private boolean startDragIfNeeded(MotionEvent ev) {
        if (!isIdle()) {
            return false;
        }
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && mEnableRefresh && mRefreshHeader != null && !canChildScrollUp()) {
            mDragDirection = 1;
            mDownY = ev.getY() - Math.signum(dy) * mTouchSlop;
            return true;
        }
        // Load-more starts only from this explicit upward pull once the content cannot scroll any
        // further. By default the library also loads automatically when a list is flung to its
        // end, which this stub never does.
        if (dy < 0 && mEnableLoadMore && mRefreshFooter != null && !canChildScrollDown()) {
            mDragDirection = -1;
            mDownY = ev.getY() - Math.signum(dy) * mTouchSlop;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                // Keep receiving the gesture when nothing inside consumed it (e.g. empty list).
                return isIdle() && (mEnableRefresh || mEnableLoadMore);
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !startDragIfNeeded(ev)) {
                    return true;
                }
                onDrag(ev.getY() - mDownY);
                return true;
            case MotionEvent.ACTION_UP:
                onRelease();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                if (isIdle() || mState == RefreshState.PullDownToRefresh
                        || mState == RefreshState.ReleaseToRefresh
                        || mState == RefreshState.PullUpToLoad
                        || mState == RefreshState.ReleaseToLoad) {
                    animateSpinner(0, mResetToNone);
                }
                return true;
            default:
                return true;
        }
    }

    private void onDrag(float dy) {
        if (mDragDirection > 0) {
            int height = headerHeight();
            // The pull here grows linearly at half the finger distance and is then clamped at 2.5
            // header heights. The library instead damps the offset along a curve that approaches
            // that maximum gradually, so the same drag ends at a different offset in this stub.
            // Example: a 200 px drag over a 100 px header gives min(100, 250) = 100 px here, which
            // reaches the header height, so the state becomes ReleaseToRefresh.
            int spinner = (int) Math.max(0, Math.min(dy * DRAG_RATE, height * MAX_DRAG_RATE));
            moveSpinner(spinner);
            setState(spinner >= height && height > 0
                    ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (mDragDirection < 0) {
            int height = footerHeight();
            int spinner = (int) Math.min(0, Math.max(dy * DRAG_RATE, -height * MAX_DRAG_RATE));
            moveSpinner(spinner);
            setState(-spinner >= height && height > 0
                    ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void onRelease() {
        int direction = mDragDirection;
        mDragDirection = 0;
        if (direction > 0) {
            if (mState == RefreshState.ReleaseToRefresh) {
                startRefresh();
            } else {
                animateSpinner(0, mResetToNone);
            }
        } else if (direction < 0) {
            if (mState == RefreshState.ReleaseToLoad) {
                startLoadMore();
            } else {
                animateSpinner(0, mResetToNone);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // public API

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // As in the library: a load-more listener turns load-more on unless the app has set it
        // explicitly.
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Ends a running refresh: shows "completed" briefly, then slides the header away. */
    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            removeCallbacks(mFinishRefreshRunnable);
            postDelayed(mFinishRefreshRunnable, FINISH_DELAY);
        }
        return this;
    }

    /** Ends a running load: shows "completed" briefly, then slides the footer away. */
    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            removeCallbacks(mFinishLoadRunnable);
            postDelayed(mFinishLoadRunnable, FINISH_DELAY);
        }
        return this;
    }
}
