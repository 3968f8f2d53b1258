/*
 * A bottom popup asks the user to confirm ending a conversation with one peer.
 * showConversationTerminateDialog is the entry point: it stores the caller's listener, loads the
 * peer's avatar, fills the peer's name into the title and shows the popup. Confirm and Cancel each
 * report to that listener and then dismiss the popup. The view references are looked up once, in
 * the constructor, after the base class has built the content view from onCreateContentView.
 */
package com.quasanor.lib_im.section.chat.views;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.quasanor.lib_im.R;
import com.quasanor.lib_im.section.callback.OnTerminateDialogListener;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;
import com.quasanor.lib_rootres.view.CircleImageView;

import razerdp.basepopup.BasePopupWindow;

public class ConversationTerminateDialog extends BasePopupWindow {

    private CircleImageView dialogConversationTerminateImage;
    private TextView dialogConversationTerminateText;
    private TextView dialogConversationTerminateConfirm;
    private TextView dialogConversationTerminateCancel;

    private Context context;
    private OnTerminateDialogListener onTerminateDialogListener;

    public ConversationTerminateDialog(Context context) {
        super(context);
        init(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_conversation_terminate);
    }

    /**
     * Runs from the constructor after super(context). By then the layout from onCreateContentView
     * exists, so the findViewById calls can resolve the four views.
     */
    private void init(Context context) {
        this.context = context;

        dialogConversationTerminateImage = findViewById(R.id.dialog_conversation_terminate_image);
        dialogConversationTerminateText = findViewById(R.id.dialog_conversation_terminate_text);
        dialogConversationTerminateConfirm = findViewById(R.id.dialog_conversation_terminate_confirm);
        dialogConversationTerminateCancel = findViewById(R.id.dialog_conversation_terminate_cancel);

        // The click handlers call the listener stored by the last showConversationTerminateDialog
        // call, so a listener must be passed in before the popup is shown.
        dialogConversationTerminateConfirm.setOnClickListener(
                view -> {
                    onTerminateDialogListener.onConfirm();
                    dismiss();
                }
        );

        dialogConversationTerminateCancel.setOnClickListener(
                view -> {
                    onTerminateDialogListener.onCancel();
                    dismiss();
                }
        );
    }

    public void showConversationTerminateDialog(
        String headUrl,
        String name,
        OnTerminateDialogListener onTerminateDialogListener
    ) {
        this.onTerminateDialogListener = onTerminateDialogListener;

        ImageLoadUtils
                .getInstance()
                .displayImage(context, headUrl, dialogConversationTerminateImage);
        // The name fills the format placeholder in the title string resource through
        // String.format.
        dialogConversationTerminateText.setText(
                String.format(
                        context.getString(R.string.dialog_conversation_terminate_title),
                        name
                )
        );
        showPopupWindow();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The show slide (1 to 0 over 200 ms) and the dismiss slide (0 to 1) mirror each other, so
        // change them together.
        return getTranslateVerticalAnimation(1, 0, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 200);
    }
}
