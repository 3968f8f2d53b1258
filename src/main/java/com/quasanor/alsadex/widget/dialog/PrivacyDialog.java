package com.quasanor.alsadex.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.ViewPrivacyDialogBinding;
import com.quasanor.lib_rootres.view.SpanTextUtils;

/**
 * 隐私政策弹框
 *
 * Shown on the first start before anything else is initialised. The notice links the user
 * agreement and the privacy policy. Neither a touch outside nor the back key closes it: only the
 * two buttons do, and each one dismisses the dialog before its callback runs. Recording that the
 * notice was accepted is up to the caller.
 */
public class PrivacyDialog extends AppCompatDialog {

    /**
     * Share of the screen width the dialog takes.
     */
    private static final float WIDTH_RATIO = 0.85f;

    private final ViewPrivacyDialogBinding mBinding;

    /**
     * Set by show(PrivacyDialogClick). Read at click time, so a dialog shown with show() alone
     * just closes on either button.
     */
    private PrivacyDialogClick mPrivacyDialogClick;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.PrivacyDialogStyle);
        mBinding = ViewPrivacyDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView(context);
    }

    private void initView(Context context) {
        // The titles are wrapped in 《》 because SpanTextUtils only turns bracketed titles into
        // links.
        String agreement = "《" + context.getString(R.string.title_bar_text_agreement) + "》";
        String privacy = "《" + context.getString(R.string.title_bar_text_privacy) + "》";
        SpanTextUtils.setAppPrivacyContent(context,
                context.getString(R.string.privacy_dialog_content, agreement, privacy),
                mBinding.viewPrivacyHintText);

        mBinding.viewPrivacyDisagree.setOnClickListener(v -> {
            dismiss();
            if (mPrivacyDialogClick != null) {
                mPrivacyDialogClick.onCancelClick(PrivacyDialog.this);
            }
        });
        mBinding.viewPrivacyAgree.setOnClickListener(v -> {
            dismiss();
            if (mPrivacyDialogClick != null) {
                mPrivacyDialogClick.onAgreeClick(PrivacyDialog.this);
            }
        });
    }

    /**
     * Shows the dialog and reports which button closed it.
     */
    public void show(PrivacyDialogClick privacyDialogClick) {
        this.mPrivacyDialogClick = privacyDialogClick;
        show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Button callbacks. The dialog is already dismissed when either one runs.
     */
    public interface PrivacyDialogClick {

        void onCancelClick(PrivacyDialog dialog);

        void onAgreeClick(PrivacyDialog dialog);
    }
}
