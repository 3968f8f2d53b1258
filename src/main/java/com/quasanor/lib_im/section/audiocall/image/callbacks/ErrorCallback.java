/*
 * Callback for a failed load that receives the GlideException, wrapped in a Data holder, through
 * onError.
 */
package com.quasanor.lib_im.section.audiocall.image.callbacks;

import com.bumptech.glide.load.engine.GlideException;

public interface ErrorCallback {
    class Data {
        final GlideException exception;

        public Data(GlideException exception) {
            this.exception = exception;
        }
    }

    void onError(Data data);
}
