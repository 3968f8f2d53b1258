package com.dalrenex.base.utils;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Folds a long text to a few lines with a separate "whole text" label under it. Tapping the label
 * unfolds the text; tapping the unfolded text folds it again. Text that fits in the given lines is
 * shown as it is and the label stays hidden.
 */
public class ToggleEllipsize {

    private boolean expanded;

    /**
     * @param context     any context, used for the label colour
     * @param textView    view that shows originText
     * @param minLines    lines shown while folded
     * @param originText  full text; null counts as empty
     * @param endText     label text, e.g. "whole text"
     * @param endColorId  colour resource of the label
     * @param isExpand    whether to start unfolded
     * @param expandView  the label view; when null, tapping the text itself unfolds it
     */
    public void toggleEllipsize(final Context context, final TextView textView, final int minLines,
                                final String originText, final String endText, @ColorRes final int endColorId,
                                final boolean isExpand, final TextView expandView) {
        final String text = originText == null ? "" : originText;
        expanded = isExpand;
        textView.setText(text);

        if (expandView != null) {
            expandView.setText(endText);
            expandView.setTextColor(ContextCompat.getColor(context, endColorId));
            expandView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(text)) {
            textView.setOnClickListener(null);
            textView.setClickable(false);
            return;
        }

        // Folded (or not) straight away, so nothing flickers while the real line count is pending.
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : minLines);
        textView.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);

        if (textView.getWidth() > 0) {
            apply(textView, minLines, text, expandView);
        } else {
            // Not laid out yet: the line count is only known once the view has its width.
            textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (v.getWidth() <= 0) {
                        return;
                    }
                    v.removeOnLayoutChangeListener(this);
                    // Changing maxLines inside a layout pass needs another pass, so post it.
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            apply(textView, minLines, text, expandView);
                        }
                    });
                }
            });
        }
    }

    private void apply(final TextView textView, final int minLines, final String text, final TextView expandView) {
        if (countLines(textView, text) <= minLines) {
            // Fits: nothing to fold.
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize(null);
            textView.setOnClickListener(null);
            textView.setClickable(false);
            if (expandView != null) {
                expandView.setVisibility(View.GONE);
            }
            return;
        }

        if (expandView != null) {
            expandView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expanded = true;
                    show(textView, minLines, expandView);
                }
            });
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a label the text toggles itself; with one it only folds back.
                if (expanded || expandView == null) {
                    expanded = !expanded;
                    show(textView, minLines, expandView);
                }
            }
        });
        show(textView, minLines, expandView);
    }

    private void show(TextView textView, int minLines, TextView expandView) {
        if (expanded) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize(null);
        } else {
            textView.setMaxLines(minLines);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (expandView != null) {
            expandView.setVisibility(expanded ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Lines the full text needs at the view's current width.
     */
    @SuppressWarnings("deprecation")
    private static int countLines(TextView textView, String text) {
        int width = textView.getWidth() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        if (width <= 0) {
            return 0;
        }
        StaticLayout layout = new StaticLayout(text, textView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        return layout.getLineCount();
    }
}
