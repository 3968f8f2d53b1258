/*
 * Creates one SimpleDialogFragment up front. Each setter writes the title id, confirm label id,
 * listener or cancel flag straight into that instance's fields. show() then displays it on the
 * activity's support fragment manager under the tag "dialog".
 */
package com.quasanor.lib_im.section.dialog;

import com.quasanor.lib_im.section.base.BaseActivity;

/** DemoDialogFragment made with a builder and shown over a chat screen. */
public class SimpleDialogFragment extends DemoDialogFragment {

    public static class Builder {
        private final BaseActivity context;
        /**
         * All setters change this single instance, so they must be called before show() for their
         * values to appear.
         */
        private final SimpleDialogFragment fragment = new SimpleDialogFragment();

        public Builder(BaseActivity context) {
            this.context = context;
        }

        public Builder setTitle(int titleId) {
            fragment.titleId = titleId;
            return this;
        }

        public Builder setOnConfirmClickListener(int confirmId, OnConfirmClickListener listener) {
            fragment.confirmId = confirmId;
            // The listener lives only in a field and is lost if the fragment is recreated, unless
            // the activity itself implements the interface.
            fragment.confirmListener = listener;
            return this;
        }

        public Builder showCancelButton(boolean showCancel) {
            fragment.showCancel = showCancel;
            return this;
        }

        public SimpleDialogFragment show() {
            // The fragment is returned so the caller can keep it, for example to dismiss it later.
            fragment.show(context.getSupportFragmentManager(), "dialog");
            return fragment;
        }
    }
}
