/*
 * Bottom-sheet menu whose rows are built in code from a title, a list of item texts with matching
 * listeners, and an optional cancel button. The Builder collects these, and build passes them to
 * the private constructor. init runs once the binding exists: it shows or hides the title, adds
 * one styled TextView per item to the list container, then sets up the cancel button. Texts and
 * listeners are held only in fields, so an instance that the system recreates has none.
 */
package com.welvedex.mvvmmodel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvedex.mvvmmodel.databinding.LayoutBottomMenuListDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quasanor.lib_rootres.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come from Builder. The public no-argument constructor is only for the system, which
 * recreates a shown dialog after a configuration change or a process restore.
 */
public class BottomMenuListDialog extends BaseBindingDialogFragment<LayoutBottomMenuListDialogBinding>{
    /**
     * Fixed to the application at construction, so rows are created and styled with the
     * application context rather than the dialog's themed context.
     */
    private final Context appContext = App.getApplication();

    private String titleText;
    private List<String> textList;
    private List<View.OnClickListener> onClickListenerList;
    private String cancelText;
    private View.OnClickListener cancelClickListener;


    public BottomMenuListDialog() {

    }

    private BottomMenuListDialog(String titleText, List<String> textList, List<View.OnClickListener> onClickListenerList, String exitText, View.OnClickListener exitClickListener) {
        this.titleText = titleText;
        this.textList = textList;
        this.onClickListenerList = onClickListenerList;
        this.cancelText = exitText;
        this.cancelClickListener = exitClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bottom_menu_list_dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_Round_Style);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Recreated by the system: the texts and listeners were not kept, so the menu closes.
        if (textList == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (!TextUtils.isEmpty(titleText)) {
            mBinding.tvTitle.setText(titleText);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }

        // Items and listeners are paired by index. Builder.addItem adds to both lists together, so
        // they have the same size; three addItem calls add three rows in call order.
        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            View.OnClickListener l = onClickListenerList.get(i);
            TextView view = new TextView(appContext);
            // Each row is full width and dp_40 tall, with a dp_10 top margin, including the first
            // row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, appContext.getResources().getDimensionPixelSize(R.dimen.dp_40));
            params.topMargin = appContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
            view.setLayoutParams(params);
            view.setGravity(Gravity.CENTER);
            view.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bg_bottom_menu_item_btn));
            view.setTextColor(ContextCompat.getColor(appContext, R.color.bottom_menu_text_color));
            // getDimensionPixelSize already converts the sp dimension to pixels, which is the unit
            // Paint.setTextSize expects.
            view.getPaint().setTextSize(appContext.getResources().getDimensionPixelSize(R.dimen.sp_14));
            view.setText(text);
            view.setOnClickListener(l);

            // Rows go after any views the layout already places in the container. The view is
            // inflated again only after onDestroyView, so rows are not added twice to the same
            // container.
            mBinding.llBottomMenuList.addView(view);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            mBinding.btnItemCancel.setVisibility(View.VISIBLE);
            mBinding.btnItemCancel.setText(cancelText);
            if(null != cancelClickListener) {
                mBinding.btnItemCancel.setOnClickListener(cancelClickListener);
            }
        } else {
            mBinding.btnItemCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(int msg) {

    }

    @Override
    public void setTag(String tag) {
        // Ignores the argument, so the tag is always the class's simple name.
        super.setTag(getClass().getSimpleName());
    }

    /**
     * Collects the menu contents. Its lists are passed to the dialog as they are, so items added
     * after build also show up in that dialog's lists.
     */
    public static class Builder {
        private String titleText;
        private final List<String> textList = new ArrayList<>();
        private final List<View.OnClickListener> onClickListenerList = new ArrayList<>();
        private String cancelText;
        private View.OnClickListener cancelClickListener;

        public Builder setTitle(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder addItem(String text, View.OnClickListener l) {
            textList.add(text);
            onClickListenerList.add(l);
            return this;
        }

        /**
         * Labels the button with the app's cancel string resource.
         */
        public Builder setCancel(View.OnClickListener l) {
            return setCancel(App.getApplication().getString(R.string.cancel), l);
        }

        public Builder setCancel(String cancelText, View.OnClickListener l) {
            this.cancelText = cancelText;
            this.cancelClickListener = l;
            return this;
        }

        public BottomMenuListDialog build() {
            return new BottomMenuListDialog(titleText, textList, onClickListenerList, cancelText, cancelClickListener);
        }
    }
}
