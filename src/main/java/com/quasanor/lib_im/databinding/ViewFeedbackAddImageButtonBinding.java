/*
 * Wraps the view_feedback_add_image_button layout, whose root is a single ImageView, and exposes
 * only that root. Both inflate overloads go through bind, which rejects null and casts.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasanor.lib_im.R;

public final class ViewFeedbackAddImageButtonBinding implements ViewBinding {
    /**
     * The inflated root is itself the ImageView; there are no child views to look up.
     */
    @NonNull
    private final ImageView rootView;

    private ViewFeedbackAddImageButtonBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFeedbackAddImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFeedbackAddImageButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.view_feedback_add_image_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFeedbackAddImageButtonBinding bind(@NonNull View rootView) {
        // A null root throws an NPE named "rootView". A root that is not an ImageView fails the
        // cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewFeedbackAddImageButtonBinding((ImageView) rootView);
    }
}
