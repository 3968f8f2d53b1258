/*
 * A bottom popup menu with Report, Terminate relationship and Cancel rows. showMessageMoreMenuView
 * stores the caller's position listener and shows the popup. Each choice is reported as a fixed
 * index and the popup is then dismissed. Cancel only dismisses and never calls the listener.
 */
package com.quasanor.lib_im.section.chat.views;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.quasanor.lib_im.R;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;

import razerdp.basepopup.BasePopupWindow;

public class MessageMoreMenuView extends BasePopupWindow {

    private TextView messageMoreMenuReport;
    private TextView messageMoreMenuTerminateRelationship;
    private TextView messageMoreMenuCancel;

    private Context context;
    private OnItemPositionClickListener onItemPositionClickListener;

    public MessageMoreMenuView(Context context) {
        super(context);
        init(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_message_more_menu);
    }

    /**
     * Looks up the three rows in the layout from onCreateContentView and maps them to indices:
     * Report sends 0 and Terminate relationship sends 1. Callers branch on these numbers.
     */
    public void init(Context context) {
        this.context = context;

        messageMoreMenuReport = findViewById(R.id.message_more_menu_report);
        messageMoreMenuTerminateRelationship = findViewById(R.id.message_more_menu_terminate_relationship);
        messageMoreMenuCancel = findViewById(R.id.message_more_menu_cancel);

        messageMoreMenuReport.setOnClickListener(
                view -> {
                    onItemPositionClickListener.onClick(0);
                    dismiss();
                }
        );

        messageMoreMenuTerminateRelationship.setOnClickListener(
                view -> {
                    onItemPositionClickListener.onClick(1);
                    dismiss();
                }
        );

        messageMoreMenuCancel.setOnClickListener(
                view -> dismiss()
        );
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 200);
    }

    /**
     * The listener has to be stored here before the popup appears, because the Report and
     * Terminate handlers call it without a null check.
     */
    public void showMessageMoreMenuView(OnItemPositionClickListener onItemPositionClickListener){
        this.onItemPositionClickListener = onItemPositionClickListener;
        showPopupWindow();
    }
}
