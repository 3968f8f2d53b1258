/*
 * Binds the message "more" menu layout: a LinearLayout root with three TextView entries for
 * cancel, report and terminate relationship. bind finds the three entries by id in order and
 * throws on the first one missing, naming its resource. Both inflate overloads end in bind.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.lib_im.R;

public final class ViewMessageMoreMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each entry field is set once in the constructor and is non-null after bind succeeds.
     */
    @NonNull
    public final TextView messageMoreMenuCancel;

    @NonNull
    public final TextView messageMoreMenuReport;

    @NonNull
    public final TextView messageMoreMenuTerminateRelationship;

    private ViewMessageMoreMenuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView messageMoreMenuCancel, @NonNull TextView messageMoreMenuReport,
            @NonNull TextView messageMoreMenuTerminateRelationship) {
        this.rootView = rootView;
        this.messageMoreMenuCancel = messageMoreMenuCancel;
        this.messageMoreMenuReport = messageMoreMenuReport;
        this.messageMoreMenuTerminateRelationship = messageMoreMenuTerminateRelationship;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMessageMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMessageMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.view_message_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMessageMoreMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // If the report and terminate entries are both missing, the block breaks at the report
        // entry, so id holds R.id.message_more_menu_report and only that name is thrown.
        missingId: {
            id = R.id.message_more_menu_cancel;
            // The generic lookup casts on assignment, so a view with this id that is not a
            // TextView throws ClassCastException rather than breaking out.
            TextView messageMoreMenuCancel = ViewBindings.findChildViewById(rootView, id);
            if (messageMoreMenuCancel == null) {
                break missingId;
            }

            id = R.id.message_more_menu_report;
            TextView messageMoreMenuReport = ViewBindings.findChildViewById(rootView, id);
            if (messageMoreMenuReport == null) {
                break missingId;
            }

            id = R.id.message_more_menu_terminate_relationship;
            TextView messageMoreMenuTerminateRelationship = ViewBindings.findChildViewById(rootView, id);
            if (messageMoreMenuTerminateRelationship == null) {
                break missingId;
            }

            // The root is cast only after all three entries are found. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ViewMessageMoreMenuBinding((LinearLayout) rootView, messageMoreMenuCancel,
                    messageMoreMenuReport, messageMoreMenuTerminateRelationship);
        }
        // Reached only by a break. getResourceName gives the missing id as "package:type/entry"
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
