/*
 * Wraps the inflated layout_empty_top_hello view, whose root is a CardView, and exposes only that
 * root. Both inflate overloads end in bind, which checks for null and casts.
 * MyEaseFragmentConversationsBinding also calls bind on its child with id layout_empty_top_hello.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quasanor.lib_im.R;

/**
 * <p>com.quasanor.lib_im.databinding</p>
 *
 * 描述：
 *  绑定 - 布局文件：layout_empty_top_hello.xml
 */
public final class LayoutEmptyTopHelloBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private LayoutEmptyTopHelloBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    @NonNull
    public static LayoutEmptyTopHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyTopHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops inflate from attaching, so the parent only supplies layout params;
        // addView below attaches the view when asked. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_empty_top_hello, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyTopHelloBinding bind(@NonNull View rootView) {
        // A null root throws an NPE named "rootView". A root that is not a CardView fails the cast
        // with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutEmptyTopHelloBinding((CardView) rootView);
    }
}
