/*
 * Binds the voice-recorder popup layout: a RelativeLayout root with a hint TextView, a background
 * View and an ImageView. bind resolves the three children by id in order and throws on the first
 * one missing, naming its resource. Both inflate overloads end in bind.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.lib_im.R;

public final class PopupVoiceRecorderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvRecordHint;

    /**
     * Typed as plain View, so any view type with this id passes the lookup.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final ImageView voiceAnimView;

    private PopupVoiceRecorderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvRecordHint, @NonNull View viewBg,
            @NonNull ImageView voiceAnimView) {
        this.rootView = rootView;
        this.tvRecordHint = tvRecordHint;
        this.viewBg = viewBg;
        this.voiceAnimView = voiceAnimView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the view and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_voice_recorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVoiceRecorderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // If both viewBg and voiceAnimView are missing, the block breaks at viewBg, so id holds
        // R.id.viewBg and only that name is reported.
        missingId: {
            id = R.id.tvRecordHint;
            // The generic lookup casts on assignment, so a view with this id that is not a
            // TextView throws ClassCastException.
            TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordHint == null) {
                break missingId;
            }

            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.voiceAnimView;
            ImageView voiceAnimView = ViewBindings.findChildViewById(rootView, id);
            if (voiceAnimView == null) {
                break missingId;
            }

            // The root is cast only after all three children are found. A root that is not a
            // RelativeLayout, with all children present, fails here with ClassCastException.
            return new PopupVoiceRecorderBinding((RelativeLayout) rootView, tvRecordHint, viewBg,
                    voiceAnimView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
