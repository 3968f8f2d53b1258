/*
 * Builds an AlertDialog from string resource ids held in package-private fields, with an optional
 * cancel button. The ids and the cancel flag survive recreation: onSaveInstanceState writes them
 * to the bundle, and onCreateDialog reads them back. The confirm listener cannot go into a bundle,
 * so after recreation it is taken from the host activity, but only if that activity implements
 * OnConfirmClickListener.
 */
package com.quasanor.lib_im.section.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quasanor.lib_im.R;

/** A titled dialog with a confirm button and, if asked for, a cancel button. */
public class DemoDialogFragment extends DialogFragment {

    /**
     * These fields are package-private so SimpleDialogFragment.Builder, in the same package, can
     * fill them in before the dialog is shown.
     */
    int titleId;
    int confirmId;
    boolean showCancel;
    OnConfirmClickListener confirmListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // savedInstanceState is non-null only when the fragment is being recreated. Each read
        // falls back to the current field value if its key is missing.
        if (savedInstanceState != null) {
            titleId = savedInstanceState.getInt("titleId", titleId);
            confirmId = savedInstanceState.getInt("confirmId", confirmId);
            showCancel = savedInstanceState.getBoolean("showCancel", showCancel);
            // A recreated fragment has lost its listener. If the activity does not implement the
            // interface, confirm just dismisses the dialog.
            if (confirmListener == null && getActivity() instanceof OnConfirmClickListener) {
                confirmListener = (OnConfirmClickListener) getActivity();
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(titleId)
                .setPositiveButton(confirmId, (dialog, which) -> {
                    if (confirmListener != null) {
                        // The view argument is always null here, so implementations must not use
                        // it.
                        confirmListener.onConfirmClick(null);
                    }
                });
        if (showCancel) {
            // A null listener means the cancel button only dismisses the dialog.
            builder.setNegativeButton(R.string.cancel, null);
        }
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateDialog, or restored dialogs lose
        // their title, label or cancel flag.
        outState.putInt("titleId", titleId);
        outState.putInt("confirmId", confirmId);
        outState.putBoolean("showCancel", showCancel);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }
}
