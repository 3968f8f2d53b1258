/*
 * Binds the multi-type input layout: a RelativeLayout root that holds an ImageView, a content
 * RelativeLayout, an EditText and a TextView. bind resolves each child by id in a fixed order and
 * throws on the first one missing, naming its resource. Both inflate overloads end in bind. The
 * root is exposed twice, through getRoot() and as fraInputLayout, and both hold the same object.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.lib_im.R;

public final class LayoutMultiTypeInputViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same instance as rootView; bind casts the root once for each field.
     */
    @NonNull
    public final RelativeLayout fraInputLayout;

    @NonNull
    public final ImageView ivTurnType;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final EditText tvEditText;

    @NonNull
    public final TextView tvPush;

    private LayoutMultiTypeInputViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout fraInputLayout, @NonNull ImageView ivTurnType,
            @NonNull RelativeLayout rlContent, @NonNull EditText tvEditText,
            @NonNull TextView tvPush) {
        this.rootView = rootView;
        this.fraInputLayout = fraInputLayout;
        this.ivTurnType = ivTurnType;
        this.rlContent = rlContent;
        this.tvEditText = tvEditText;
        this.tvPush = tvPush;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMultiTypeInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMultiTypeInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_multi_type_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMultiTypeInputViewBinding bind(@NonNull View rootView) {
        // The root itself is fraInputLayout. A root that is not a RelativeLayout fails here with
        // ClassCastException before any lookup runs.
        @NonNull RelativeLayout fraInputLayout = (RelativeLayout) rootView;

        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // Lookup order decides what gets reported. If both rlContent and tvPush are missing, the
        // block breaks at rlContent, so id holds R.id.rlContent and only that name is thrown.
        missingId: {
            id = R.id.ivTurnType;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view with this id but of another type throws ClassCastException
            // instead of breaking out.
            ImageView ivTurnType = ViewBindings.findChildViewById(rootView, id);
            if (ivTurnType == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tvEditText;
            EditText tvEditText = ViewBindings.findChildViewById(rootView, id);
            if (tvEditText == null) {
                break missingId;
            }

            id = R.id.tvPush;
            TextView tvPush = ViewBindings.findChildViewById(rootView, id);
            if (tvPush == null) {
                break missingId;
            }

            return new LayoutMultiTypeInputViewBinding((RelativeLayout) rootView, fraInputLayout,
                    ivTurnType, rlContent, tvEditText, tvPush);
        }
        // Reached only by a break. getResourceName gives the id in full "package:type/entry" form,
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
