/*
 * Builds a centered popup with an optional title, a message and up to two buttons, on top of
 * BasePopupWindow. init looks up the views in the layout returned by onCreateContentView and gives
 * the buttons the cancel and confirm strings as default text. Chained setters then change texts,
 * colors and listeners. showDialog should come last, because it reads the current button texts to
 * decide which buttons and which divider to show. It also wires the click handlers and opens the
 * popup, and every button click ends by dismissing.
 */
package com.quasanor.alsadex.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasanor.alsadex.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * App普通dialog
 */
public class AppNormalDialog extends BasePopupWindow {

    private Context context;

    private TextView appNormalDialogTitle;
    private TextView appNormalDialogContent;
    private TextView appNormalDialogStartButton;
    private View appNormalDialogLine;
    private TextView appNormalDialogEndButton;
    /**
     * The three listener fields are read inside the click lambdas at click time, so a listener set
     * after showDialog still takes effect.
     */
    private View.OnClickListener startButtonOnClickListener;
    private View.OnClickListener endButtonOnClickListener;
    /**
     * The end button runs this listener right after endButtonOnClickListener, so setting both
     * makes one click call both.
     */
    private View.OnClickListener singleButtonOnClickListener;

    public AppNormalDialog setStartButtonOnClickListener(View.OnClickListener startButtonOnClickListener) {
        this.startButtonOnClickListener = startButtonOnClickListener;
        return this;
    }

    public AppNormalDialog setEndButtonOnClickListener(View.OnClickListener endButtonOnClickListener) {
        this.endButtonOnClickListener = endButtonOnClickListener;
        return this;
    }

    public AppNormalDialog setSingleButtonOnClickListener(View.OnClickListener singleButtonOnClickListener) {
        this.singleButtonOnClickListener = singleButtonOnClickListener;
        return this;
    }

    public AppNormalDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // Taps outside the popup do not dismiss it; only the buttons close it.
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
        appNormalDialogStartButton = findViewById(R.id.app_normal_dialog_start_button);
        appNormalDialogLine = findViewById(R.id.app_normal_dialog_line);
        appNormalDialogEndButton = findViewById(R.id.app_normal_dialog_end_button);
        appNormalDialogStartButton.setText(context.getString(R.string.cancel));
        appNormalDialogEndButton.setText(context.getString(R.string.confirm));
        // The title stays hidden unless the layout already gives it text; setTitleText checks this
        // again later.
        appNormalDialogTitle.setVisibility(appNormalDialogTitle.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public AppNormalDialog setTitleText(String title) {
        // The title must be non-null, because length() is called on it; a zero-length title hides
        // the title view.
        appNormalDialogTitle.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        appNormalDialogTitle.setText(title);
        return this;
    }

    public AppNormalDialog setContentText(String content) {
        appNormalDialogContent.setText(content);
        return this;
    }

    public TextView getAppNormalDialogContentView() {
        return appNormalDialogContent;
    }

    public AppNormalDialog setStartButtonText(String startButton) {
        appNormalDialogStartButton.setText(startButton);
        return this;
    }

    /**
     * colorId here is a color resource id that ContextCompat resolves. setEndButtonTextColor
     * instead passes its int straight to setTextColor as a color value.
     */
    public AppNormalDialog setStartButtonTextColor(String startButton, int colorId) {
        appNormalDialogStartButton.setText(startButton);
        appNormalDialogStartButton.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public AppNormalDialog setEndButtonText(String endButton) {
        appNormalDialogEndButton.setText(endButton);
        return this;
    }

    public AppNormalDialog setEndButtonTextColor(int colorId) {
        appNormalDialogEndButton.setTextColor(colorId);
        return this;
    }

    public void showDialog() {
        // The start button calls only its own listener and then always dismisses, even when no
        // listener was set.
        appNormalDialogStartButton.setOnClickListener(view -> {
            if (startButtonOnClickListener != null) {
                startButtonOnClickListener.onClick(view);
            }
            dismissDialog();
        });
        // The end button serves both the two-button and the single-button setups. It calls the end
        // listener, then the single-button listener, each only if set, then dismisses.
        appNormalDialogEndButton.setOnClickListener(view -> {
            if (endButtonOnClickListener != null) {
                endButtonOnClickListener.onClick(view);
            }
            if (singleButtonOnClickListener != null) {
                singleButtonOnClickListener.onClick(view);
            }
            dismissDialog();
        });
        // A button whose text has zero length is hidden, so clearing one button's text turns the
        // dialog into a single-button dialog.
        appNormalDialogStartButton.setVisibility(appNormalDialogStartButton.getText().length() == 0 ? View.GONE : View.VISIBLE);
        appNormalDialogEndButton.setVisibility(appNormalDialogEndButton.getText().length() == 0 ? View.GONE : View.VISIBLE);
        // the divider is hidden when only one of the two buttons has text
        boolean onlyOneButton = (appNormalDialogStartButton.getText().length() > 0 && appNormalDialogEndButton.getText().length() == 0)
                || (appNormalDialogStartButton.getText().length() == 0 && appNormalDialogEndButton.getText().length() > 0);
        // Example: start text "Cancel" with empty end text makes onlyOneButton true and hides the
        // line. With both texts set, or both empty, it is false and the line stays visible.
        appNormalDialogLine.setVisibility(onlyOneButton ? View.GONE : View.VISIBLE);
        showPopupWindow();
    }

    private void dismissDialog() {
        dismiss();
    }
}
