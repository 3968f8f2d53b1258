/*
 * Builds a settings-style row from XML attributes. init inflates the row layout into this
 * FrameLayout, reads the SetItemView attributes once, and sets up a left icon, left text, right
 * icon, right text and right switch, each shown only when its visible flag is true. The text,
 * image and switch-state fields mirror what the setters push into the bound child views, and while
 * mBinding is null the setters only store. Switch state flows both ways: setters and onLayout push
 * the stored state into the switch, and onCheckedChanged copies user toggles back and forwards
 * them to the single OnItemSwitchCheckedChangeListener.
 */
package com.quasanor.lib_rootres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.quasanor.lib_rootres.R;
import com.quasanor.lib_rootres.databinding.LayoutSetItemViewBinding;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;

/**
 * Describe: 列表页的样式布局
 */
public class SetItemView extends FrameLayout implements CompoundButton.OnCheckedChangeListener {

    /**
     * 根布局的背景颜色
     */
    private int backgroundColor = DEFAULT_VALUE;
    /**
     * 左边图标
     */
    private Drawable siv_leftImage;

    /**
     * 左边图标地址，通过 ImageLoadUtils 加载
     */
    private String siv_leftImageUrl;

    /**
     * 左边文字
     */
    private String siv_leftTvText;


    /**
     * 右边图标
     */
    private Drawable siv_rightImage;

    /**
     * 右边文字
     */
    private String siv_rightTvText;
    /**
     * 右边switch开关显示
     */
    private boolean siv_rightSwitchVisibly;
    /**
     * 右边switch开关状态
     */
    private boolean siv_rightSwitchState;
    /**
     * Set in init, cleared on detach and rebound on attach, so every method that touches a child
     * view checks it for null first.
     */
    private LayoutSetItemViewBinding mBinding;
    /**
     * switch 状态变化
     */
    private OnItemSwitchCheckedChangeListener mOnItemSwitchCheckedChangeListener;
    /**
     * -1 marks a color or size attribute as unset. Because -1 is also the ARGB int of opaque white
     * (0xFFFFFFFF), a white siv_background_color leaves the layout's own background in place.
     */
    private static final int DEFAULT_VALUE = -1;
    /**
     * Every shorter constructor ends here, and the four-argument FrameLayout constructor it calls
     * needs API 21 or later. defStyleAttr and defStyleRes go only to super, because init reads
     * attributes from attrs and the theme alone.
     */
    public SetItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * With null attrs every attribute takes its default unless the theme sets it, so all five
     * parts start hidden.
     */
    public SetItemView(@NonNull Context context) {
        this(context, null);
    }

    public SetItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Order matters. The row is inflated and attached first so that the binding's views exist.
     * Every attribute is read before ta.recycle(). The switch listener is attached only after the
     * initial setChecked, so the XML state is applied without calling onCheckedChanged.
     */
    private void init(Context context, AttributeSet attrs) {
        // With attachToParent true, the row root becomes a child of this FrameLayout, and
        // onAttachedToWindow later looks it up as child 0.
        mBinding = LayoutSetItemViewBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SetItemView);
        //根布局的背景颜色
        backgroundColor = ta.getColor(R.styleable.SetItemView_siv_background_color, DEFAULT_VALUE);
        //左边icon属性
        boolean siv_leftIvVisibly = ta.getBoolean(R.styleable.SetItemView_siv_leftIvVisibly, false);
        // Sizes default to -1, so the width or height from the layout stays unless the attribute
        // is given.
        int siv_leftIvHeight = ta.getDimensionPixelSize(R.styleable.SetItemView_siv_leftIvHeight, DEFAULT_VALUE);
        int siv_leftIvWidth = ta.getDimensionPixelSize(R.styleable.SetItemView_siv_leftIvWidth, DEFAULT_VALUE);
        siv_leftImage = ta.getDrawable(R.styleable.SetItemView_siv_leftImage);
        siv_leftImageUrl = ta.getString(R.styleable.SetItemView_siv_leftImageUrl);

        boolean siv_leftTvVisibly = ta.getBoolean(R.styleable.SetItemView_siv_leftTvVisibly, false);
        //TextView是否是粗体
        boolean siv_leftTvBold = ta.getBoolean(R.styleable.SetItemView_siv_leftTvBold, false);
        siv_leftTvText = ta.getString(R.styleable.SetItemView_siv_leftTvText);
        // Text colors and sizes fall back to library resources, and sizes come back already in
        // pixels.
        int siv_leftTvColor = ta.getColor(R.styleable.SetItemView_siv_leftTvColor, ContextCompat.getColor(context, R.color.siv_left_text_color));
        int siv_leftTvSize = ta.getDimensionPixelSize(R.styleable.SetItemView_siv_leftTvSize, context.getResources().getDimensionPixelSize(R.dimen.siv_left_text_size));

        boolean siv_rightIvVisibly = ta.getBoolean(R.styleable.SetItemView_siv_rightIvVisibly, false);
        int siv_rightIvHeight = ta.getDimensionPixelSize(R.styleable.SetItemView_siv_rightIvHeight, DEFAULT_VALUE);
        int siv_rightIvWidth = ta.getDimensionPixelSize(R.styleable.SetItemView_siv_rightIvWidth, DEFAULT_VALUE);
        siv_rightImage = ta.getDrawable(R.styleable.SetItemView_siv_rightImage);

        boolean siv_rightTvVisibly = ta.getBoolean(R.styleable.SetItemView_siv_rightTvVisibly, false);
        boolean siv_rightTvBold = ta.getBoolean(R.styleable.SetItemView_siv_rightTvBold, false);
        siv_rightTvText = ta.getString(R.styleable.SetItemView_siv_rightTvText);
        int siv_rightTvColor = ta.getColor(R.styleable.SetItemView_siv_rightTvColor, ContextCompat.getColor(context, R.color.siv_right_text_color));
        int siv_rightTvSize = ta.getDimensionPixelSize(R.styleable.SetItemView_siv_rightTvSize, context.getResources().getDimensionPixelSize(R.dimen.siv_right_text_size));

        siv_rightSwitchVisibly = ta.getBoolean(R.styleable.SetItemView_siv_rightSwitchVisibly, false);
        int siv_rightSwitchHeight = ta.getDimensionPixelSize(R.styleable.SetItemView_siv_rightSwitchHeight, DEFAULT_VALUE);
        int siv_rightSwitchWidth = ta.getDimensionPixelSize(R.styleable.SetItemView_siv_rightSwitchWidth, DEFAULT_VALUE);
        // Kept in a local because the field is set only through setSiv_rightSwitchState below, and
        // only when the switch is visible. A hidden switch therefore keeps a stored state of false
        // whatever the XML says.
        boolean switchState = ta.getBoolean(R.styleable.SetItemView_siv_rightSwitchState, false);
        //释放TypedArray，为了复用
        ta.recycle();

        mBinding.setItemLeftIv.setVisibility(siv_leftIvVisibly ? VISIBLE : GONE);
        if (siv_leftIvVisibly) {

            // LayoutParams are fetched and replaced only when at least one size was given, and the
            // cast needs the icon's parent in the layout to be a ConstraintLayout. Example: height
            // given as 24dp and width unset means only lp.height changes, and the width from the
            // layout stays.
            if (siv_leftIvHeight != DEFAULT_VALUE || siv_leftIvWidth != DEFAULT_VALUE) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.setItemLeftIv.getLayoutParams();
                if (siv_leftIvHeight != DEFAULT_VALUE) {
                    lp.height = siv_leftIvHeight;
                }
                if (siv_leftIvWidth != DEFAULT_VALUE) {
                    lp.width = siv_leftIvWidth;
                }
                mBinding.setItemLeftIv.setLayoutParams(lp);
            }

            if (siv_leftImage != null) {
                mBinding.setItemLeftIv.setImageDrawable(siv_leftImage);
            }

            // The drawable is set first and the URL load is started after it, so when both are
            // given the drawable is already in place when the loader runs.
            if (siv_leftImageUrl != null) {
                ImageLoadUtils.getInstance().displayImage(getContext(), siv_leftImageUrl, mBinding.setItemLeftIv);
            }
        }

        // Bold is applied outside the visibility check, so it holds for a hidden left text too.
        mBinding.setItemLeftTv.setVisibility(siv_leftTvVisibly ? VISIBLE : GONE);
        //是否设置为粗体
        mBinding.setItemLeftTv.getPaint().setFakeBoldText(siv_leftTvBold);

        if (siv_leftTvVisibly) {
            if (siv_leftTvText != null) {
                mBinding.setItemLeftTv.setText(siv_leftTvText);
            }
            mBinding.setItemLeftTv.setTextColor(siv_leftTvColor);
            // Paint.setTextSize takes pixels, which matches the value from getDimensionPixelSize.
            mBinding.setItemLeftTv.getPaint().setTextSize(siv_leftTvSize);
        }

        mBinding.setItemRightIv.setVisibility(siv_rightIvVisibly ? VISIBLE : GONE);
        if (siv_rightIvVisibly){

            // Same rules as the left icon: only the sizes that were given replace the layout's,
            // and the cast needs a ConstraintLayout parent.
            if (siv_rightIvHeight != DEFAULT_VALUE || siv_rightIvWidth != DEFAULT_VALUE) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.setItemRightIv.getLayoutParams();
                if (siv_rightIvHeight != DEFAULT_VALUE) {
                    lp.height = siv_rightIvHeight;
                }
                if (siv_rightIvWidth != DEFAULT_VALUE) {
                    lp.width = siv_rightIvWidth;
                }
                mBinding.setItemRightIv.setLayoutParams(lp);
            }

            // The right icon has no URL attribute, so only a drawable can be set, here or through
            // setSiv_rightImage.
            if (siv_rightImage != null) {
                mBinding.setItemRightIv.setImageDrawable(siv_rightImage);
            }

        }

        mBinding.setItemRightTv.setVisibility(siv_rightTvVisibly ? VISIBLE : GONE);
        //是否设置为粗体
        mBinding.setItemRightTv.getPaint().setFakeBoldText(siv_rightTvBold);
        if (siv_rightTvVisibly) {
            if (siv_rightTvText != null) {
                mBinding.setItemRightTv.setText(siv_rightTvText);
            }
            // Color and size are applied only here. The text setters change the text alone.
            mBinding.setItemRightTv.setTextColor(siv_rightTvColor);
            mBinding.setItemRightTv.getPaint().setTextSize(siv_rightTvSize);
        }
        mBinding.setItemSwitch.setVisibility(siv_rightSwitchVisibly ? VISIBLE : GONE);
        if (siv_rightSwitchVisibly) {
            // Sets the field and checks the switch before the listener is attached at the end of
            // init, so no OnItemSwitchCheckedChangeListener hears the initial state.
            setSiv_rightSwitchState(switchState);
            if (siv_rightSwitchHeight != DEFAULT_VALUE || siv_rightSwitchWidth != DEFAULT_VALUE) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.setItemSwitch.getLayoutParams();
                if (siv_rightSwitchHeight != DEFAULT_VALUE) {
                    lp.height = siv_rightSwitchHeight;
                }
                if (siv_rightSwitchWidth != DEFAULT_VALUE) {
                    lp.width = siv_rightSwitchWidth;
                }
                mBinding.setItemSwitch.setLayoutParams(lp);
            }
        }
        //switch开关监听, also for a switch shown later through setSiv_rightSwitchVisibly
        mBinding.setItemSwitch.setOnCheckedChangeListener(this);

        // Only a color other than -1 replaces the root's background from the layout.
        if (backgroundColor != DEFAULT_VALUE) {
            mBinding.setItemViewRoot.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * 获取左边icon
     */
    public Drawable getSiv_leftImage() {
        return siv_leftImage;
    }

    /**
     * 设置左边icon
     */
    public void setSiv_leftImage(Drawable image) {
        this.siv_leftImage = image;
        // mBinding is null while detached (onDetachedFromWindow until onAttachedToWindow). Then
        // this setter, and the ones below, only update the field.
        if (mBinding != null) {
            mBinding.setItemLeftIv.setImageDrawable(image);
        }
    }

    /**
     * 获取左边icon地址
     */
    public String getSiv_leftImageUrl() {
        return siv_leftImageUrl;
    }

    /**
     * 设置左边icon地址
     */
    public void setSiv_leftImageUrl(String siv_leftImageUrl) {
        this.siv_leftImageUrl = siv_leftImageUrl;
        // A null URL is stored but starts no load and leaves the current image in place. While
        // detached, a URL is stored but not loaded, and reattaching does not load it.
        if (siv_leftImageUrl != null && mBinding != null) {
            ImageLoadUtils.getInstance().displayImage(getContext(), siv_leftImageUrl, mBinding.setItemLeftIv);
        }
    }

    /**
     * 获取左边文字
     */
    public String getSiv_leftTvText() {
        return siv_leftTvText;
    }

    /**
     * 设置左边文字
     */
    public void setSiv_leftTvText(String text) {
        // Changes only the text. Color, size and visibility stay as init set them.
        this.siv_leftTvText = text;
        if (mBinding != null) {
            mBinding.setItemLeftTv.setText(text);
        }
    }

    /**
     * 获取右边icon
     */
    public Drawable getSiv_rightImage() {
        return siv_rightImage;
    }

    /**
     * 设置右边icon
     */
    public void setSiv_rightImage(Drawable image) {
        this.siv_rightImage = image;
        if (mBinding != null) {
            mBinding.setItemRightIv.setImageDrawable(image);
        }
    }

    /**
     * 获取右边文字
     */
    public String getSiv_rightTvText() {
        return siv_rightTvText;
    }

    /**
     * 设置右边文字
     */
    public void setSiv_rightTvText(String text) {
        this.siv_rightTvText = text;
        if (mBinding != null) {
            mBinding.setItemRightTv.setText(text);
        }
    }

    /**
     * 右边switch开关是否显示
     */
    public boolean isSiv_rightSwitchVisibly() {
        return siv_rightSwitchVisibly;
    }

    /**
     * 设置右边switch开关显示
     */
    public void setSiv_rightSwitchVisibly(boolean visibly) {
        // This only toggles visibility. The listener is attached in init, and onLayout pushes the
        // stored state.
        this.siv_rightSwitchVisibly = visibly;
        if (mBinding != null) {
            mBinding.setItemSwitch.setVisibility(visibly ? VISIBLE : GONE);
        }
    }

    /**
     * 获取右边switch开关状态
     */
    public boolean isSiv_rightSwitchState() {
        return siv_rightSwitchState;
    }

    /**
     * 设置右边switch开关状态
     */
    public void setSiv_rightSwitchState(boolean state) {
        this.siv_rightSwitchState = state;
        if (mBinding != null) {
            // While attached, setChecked with a changed value calls onCheckedChanged, so a
            // programmatic change also reaches the external listener. Setting the same value fires
            // nothing.
            mBinding.setItemSwitch.setChecked(state);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Each layout pass re-applies the stored state to a visible switch. Since onCheckedChanged
        // keeps the field equal to the switch, this usually changes nothing and fires no callback.
        // It mainly pushes in a state that was set while the binding was null.
        super.onLayout(changed, left, top, right, bottom);
        if (siv_rightSwitchVisibly) {
            if (mBinding != null) {
                mBinding.setItemSwitch.setChecked(siv_rightSwitchState);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The user's toggle becomes the stored state, so onLayout keeps it.
        siv_rightSwitchState = isChecked;
        if (mOnItemSwitchCheckedChangeListener != null) {
            // Reports getId() of this row, not the switch's id, so one listener can tell several
            // rows apart by their ids.
            mOnItemSwitchCheckedChangeListener.onItemSwitchCheckedChanged(buttonView, getId(), isChecked);
        }
    }

    /**
     * Holds a single listener. A new call replaces the old one, and null stops callbacks. It takes
     * the row-level interface, not CompoundButton's.
     */
    public void setOnCheckedChangeListener(OnItemSwitchCheckedChangeListener listener) {
        this.mOnItemSwitchCheckedChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attached again after a detach: the row inflated in init is bound again.
        if (mBinding == null) {
            // bind() wraps the views that already exist instead of inflating new ones, so texts
            // and images set earlier stay. A switch state stored while detached reaches the switch
            // at the next onLayout.
            mBinding = LayoutSetItemViewBinding.bind(getChildAt(0));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The binding is dropped on detach; onAttachedToWindow binds the row again.
        mBinding = null;
    }

    public interface OnItemSwitchCheckedChangeListener {

        /**
         * id is the SetItemView's view id, and buttonView is the inner switch.
         */
        void onItemSwitchCheckedChanged(CompoundButton buttonView, int id, boolean isChecked);
    }

}
