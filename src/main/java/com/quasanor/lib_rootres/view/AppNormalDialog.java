/*
 * A centered confirmation popup built on the BasePopupWindow library, with a title, a message, an
 * optional code input, and either a start/end button pair or a single acknowledge button. Callers
 * chain setters that return the same instance and finish with showDialog, which binds click
 * handlers, works out button visibility and backgrounds from the stored state, and then displays
 * the popup. Every button click runs the caller's listener, if one is set, and then dismisses the
 * popup. Outside taps do not dismiss it.
 */
package com.quasanor.lib_rootres.view;

import android.content.Context;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasanor.lib_rootres.R;

import razerdp.basepopup.BasePopupWindow;

public class AppNormalDialog extends BasePopupWindow {

    private TextView appNormalDialogTitle;
    private TextView appNormalDialogContent;
    private TextView appNormalDialogStartButton;
    private TextView appNormalDialogEndButton;
    private Button appNormalDialogIKnowButton;
    private Context context;
    private View.OnClickListener startButtonOnClickListener;
    private View.OnClickListener endButtonOnClickListener;
    private View.OnClickListener singleButtonOnClickListener;
    private View.OnClickListener iKnowButtonOnClickListener;
    private EditText appNormalDialogEtCode;
    /**
     * Drawable resource ids applied in showDialog; 0, the start default and the int default for
     * end, means the layout's own background is kept.
     */
    private int endBgRes;
    /**
     * When false, showDialog hides the start button regardless of its label.
     */
    private boolean startButtonTextEnable = true;
    private int startBgRes = 0;
    private LinearLayout layoutYesNo;

    public AppNormalDialog setStartButtonOnClickListener(View.OnClickListener startButtonOnClickListener) {
        this.startButtonOnClickListener = startButtonOnClickListener;
        return this;
    }

    public AppNormalDialog setEndButtonOnClickListener(View.OnClickListener endButtonOnClickListener) {
        this.endButtonOnClickListener = endButtonOnClickListener;
        return this;
    }

    public AppNormalDialog setIKnowButtonOnClickListener(View.OnClickListener iKnowButtonOnClickListener) {
        this.iKnowButtonOnClickListener = iKnowButtonOnClickListener;
        return this;
    }

    /**
     * init looks up the views of the content that onCreateContentView creates, so it runs only
     * after the super constructor and the popup settings.
     */
    public AppNormalDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        init(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.app_normal_dialog);
    }

    private void init(Context context) {
        this.context = context;
        appNormalDialogTitle = findViewById(R.id.app_normal_dialog_title);
        appNormalDialogTitle.getPaint().setFakeBoldText(true);
        appNormalDialogContent = findViewById(R.id.app_normal_dialog_content);
        appNormalDialogEtCode = findViewById(R.id.app_normal_dialog_et_code);
        layoutYesNo = findViewById(R.id.layout_yes_no);
        appNormalDialogStartButton = findViewById(R.id.app_normal_dialog_start_button);
        appNormalDialogEndButton = findViewById(R.id.app_normal_dialog_end_button);
        appNormalDialogIKnowButton = findViewById(R.id.app_normal_dialog_i_know_button);

        // With these default labels both buttons show unless a caller clears a label to an empty
        // string before showDialog.
        appNormalDialogStartButton.setText(context.getString(R.string.cancel));
        appNormalDialogEndButton.setText(context.getString(R.string.confirm));

        // Hides the title while the layout gives it no text; setTitleText re-evaluates this later.
        appNormalDialogTitle.setVisibility(appNormalDialogTitle.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public AppNormalDialog setTitleText(String text) {
        // An empty string hides the title; any other text shows it.
        appNormalDialogTitle.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        appNormalDialogTitle.setText(text);
        return this;
    }


    public AppNormalDialog setContentText(String text) {
        appNormalDialogContent.setText(text);
        return this;
    }

    public TextView getAppNormalDialogContentView() {
        return appNormalDialogContent;
    }

    /**
     * Reveals the code input and adds the watcher; addTextChangedListener adds rather than
     * replaces, so repeated calls stack watchers.
     */
    public AppNormalDialog setEtCodeShow(TextWatcher textWatcher) {
        if (appNormalDialogEtCode != null) {
            appNormalDialogEtCode.setVisibility(View.VISIBLE);
            appNormalDialogEtCode.addTextChangedListener(textWatcher);
        }
        return this;
    }

    public AppNormalDialog setStartButtonText(String text) {
        appNormalDialogStartButton.setText(text);
        return this;
    }

    /**
     * The color argument is a color resource id resolved through the context, unlike
     * setEndButtonTextColor, which takes a ready color int.
     */
    public AppNormalDialog setStartButtonTextColor(String text, int color) {
        appNormalDialogStartButton.setText(text);
        appNormalDialogStartButton.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public AppNormalDialog setEndButtonText(String text) {
        appNormalDialogEndButton.setText(text);
        return this;
    }

    public AppNormalDialog setEndButtonTextColor(int color) {
        appNormalDialogEndButton.setTextColor(color);
        return this;
    }

    /**
     * A disabled end button is drawn at 60% opacity, and enabling it restores full opacity.
     */
    public AppNormalDialog setEndButtonEnable(boolean enable) {
        if (appNormalDialogEndButton != null) {
            appNormalDialogEndButton.setEnabled(enable);
            appNormalDialogEndButton.setAlpha(enable ? 1f : 0.6f);
        }
        return this;
    }

    /**
     * Switches to single-button mode by hiding the start/end row and showing the acknowledge
     * button.
     */
    public AppNormalDialog setIKnowShow() {
        if (appNormalDialogIKnowButton != null) {
            layoutYesNo.setVisibility(View.GONE);
            appNormalDialogIKnowButton.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public void showDialog() {
        // Each lambda reads its listener field at click time, so a listener set even after
        // showDialog is still the one called.
        appNormalDialogStartButton.setOnClickListener(v -> {
            if (startButtonOnClickListener != null) {
                startButtonOnClickListener.onClick(v);
            }
            dismissDialog();
        });

        appNormalDialogEndButton.setOnClickListener(v -> {
            if (endButtonOnClickListener != null) {
                endButtonOnClickListener.onClick(v);
            }
            dismissDialog();
        });

        appNormalDialogIKnowButton.setOnClickListener(v -> {
            if (iKnowButtonOnClickListener != null) {
                iKnowButtonOnClickListener.onClick(v);
            }
            dismissDialog();
        });

        // Example: with startButtonTextEnable true and the label "Cancel", the start button shows;
        // an empty label or a false flag hides it. The end button depends only on its label.
        appNormalDialogStartButton.setVisibility(!startButtonTextEnable || appNormalDialogStartButton.getText().length() == 0 ? View.GONE : View.VISIBLE);
        appNormalDialogEndButton.setVisibility(appNormalDialogEndButton.getText().length() == 0 ? View.GONE : View.VISIBLE);
        // Backgrounds are applied only here, so setStartButtonBackground and
        // setEndButtonBackground must be called before showDialog to take effect.
        if (startBgRes != 0) {
            appNormalDialogStartButton.setBackgroundResource(startBgRes);
        }
        if (endBgRes != 0) {
            appNormalDialogEndButton.setBackgroundResource(endBgRes);
        }

        showPopupWindow();
    }


    private void dismissDialog() {
        dismiss();
    }

    /**
     * Applies visibility at once and also stores the flag, so a later showDialog keeps the button
     * hidden when it is false.
     */
    public AppNormalDialog setStartButtonTextEnable(boolean enable) {
        startButtonTextEnable = enable;
        appNormalDialogStartButton.setVisibility(enable ? View.VISIBLE : View.GONE);
        return this;
    }

    public AppNormalDialog setEndButtonBackground(int background) {
        endBgRes = background;
        return this;
    }

    public AppNormalDialog setStartButtonBackground(int background) {
        startBgRes = background;
        return this;
    }
}
