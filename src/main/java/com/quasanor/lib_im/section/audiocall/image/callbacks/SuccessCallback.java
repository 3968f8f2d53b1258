/*
 * Callback that receives a loaded Drawable, wrapped in a Data holder, through onSuccess.
 */
package com.quasanor.lib_im.section.audiocall.image.callbacks;

import android.graphics.drawable.Drawable;

public interface SuccessCallback {
    class Data {
        final Drawable drawable;

        public Data(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    void onSuccess(Data data);
}
