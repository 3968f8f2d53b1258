/*
 * Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow).
 * Why: 2.x is not served by the registry, and the served 3.x releases changed the API the app
 * relies on (onCreateContentView(), getTranslateVerticalAnimation(..), inflation inside the
 * constructor). Own code with the 2.x members the app calls.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup shown over the whole activity window: a dimmed full-screen background with the content
 * view placed by the popup gravity (centre by default). The content comes from
 * onCreateContentView(), which the constructor calls, so subclasses can use findViewById right
 * after super(context). Show and dismiss animations come from the two overridable factories.
 */
public abstract class BasePopupWindow {

    private static final int DIM_COLOR = 0x8F000000;

    private final Context mContext;
    private final FrameLayout mRootLayout;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private int mPopupGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;
    private OnDismissListener mOnDismissListener;
    private boolean mDismissing;
    private boolean mShowPending;

    public BasePopupWindow(Context context) {
        mContext = context;
        mRootLayout = new FrameLayout(context);
        mRootLayout.setBackgroundColor(DIM_COLOR);
        mRootLayout.setOnClickListener(v -> {
            if (mOutSideDismiss) {
                dismiss();
            }
        });
        mContentView = onCreateContentView();
        if (mContentView != null) {
            // Taps on the content must not reach the background, which dismisses the popup.
            mContentView.setClickable(true);
        }
        mPopupWindow = new PopupWindow(mRootLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setOnDismissListener(() -> {
            mDismissing = false;
            if (mContentView != null) {
                mContentView.clearAnimation();
            }
            mRootLayout.removeAllViews();
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
    }

    /** Builds the content view, usually with createPopupById(R.layout.x). */
    public abstract View onCreateContentView();

    /** Inflates a layout as popup content, keeping the root's layout_width/height. */
    public View createPopupById(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : (T) mContentView.findViewById(id);
    }

    public View getContentView() {
        return mContentView;
    }

    public Context getContext() {
        return mContext;
    }

    /** Animation of the content when the popup appears; none by default. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** Animation of the content before the popup goes away; none by default. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Vertical slide of the content, in multiples of its own height (1 = one height below its
     * place, 0 = in place).
     */
    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(durationMillis);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mPopupGravity = gravity;
        return this;
    }

    public int getPopupGravity() {
        return mPopupGravity;
    }

    /** Whether a tap on the dimmed area outside the content closes the popup (default true). */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows the popup over the activity window. If the window is not attached yet (e.g. called
     * from onCreate), showing waits until it is.
     */
    public void showPopupWindow() {
        if (mPopupWindow.isShowing() || mContentView == null) {
            return;
        }
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final View decor = activity.getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            if (!mShowPending) {
                mShowPending = true;
                decor.post(() -> {
                    mShowPending = false;
                    if (decor.getWindowToken() != null) {
                        showPopupWindow();
                    }
                });
            }
            return;
        }
        if (mContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        ViewGroup.LayoutParams source = mContentView.getLayoutParams();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                source != null ? source.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                source != null ? source.height : ViewGroup.LayoutParams.WRAP_CONTENT,
                mPopupGravity);
        if (source instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
            lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        mRootLayout.addView(mContentView, lp);
        mDismissing = false;
        mPopupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);

        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(200);
        mRootLayout.startAnimation(fadeIn);
        Animation show = onCreateShowAnimation();
        if (show != null) {
            mContentView.startAnimation(show);
        }
    }

    /** Closes the popup with its dismiss animation. */
    public void dismiss() {
        dismiss(true);
    }

    /**
     * Closes the popup.
     *
     * @param animateDismiss false closes at once, without the dismiss animation
     */
    public void dismiss(boolean animateDismiss) {
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        if (mOnDismissListener != null && !mOnDismissListener.onBeforeDismiss()) {
            return;
        }
        Animation dismissAnimation = animateDismiss ? onCreateDismissAnimation() : null;
        if (dismissAnimation == null || mContentView == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mRootLayout.post(() -> {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(dismissAnimation.getDuration());
        fadeOut.setFillAfter(true);
        mRootLayout.startAnimation(fadeOut);
        mContentView.startAnimation(dismissAnimation);
    }

    /** Told when the popup has gone away, whatever closed it. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {

        /** Asked before dismiss() closes the popup; return false to keep it open. */
        public boolean onBeforeDismiss() {
            return true;
        }
    }
}
