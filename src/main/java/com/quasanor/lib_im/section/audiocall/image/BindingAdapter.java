/*
 * Loads an image into an ImageView through Glide, and skips the request when neither the path nor
 * the transform key has changed since the last bind. loadImage looks up a provider for the new
 * transform key in ProviderFactory and lets it reshape the Glide request. It then attaches a
 * listener that forwards failure or success to whichever callbacks are non-null. The other helpers
 * turn a URL string into a Uri and a plain Runnable into either callback type.
 */
package com.quasanor.lib_im.section.audiocall.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quasanor.lib_im.section.audiocall.image.callbacks.ErrorCallback;
import com.quasanor.lib_im.section.audiocall.image.callbacks.SuccessCallback;

/**
 * Loads an image into an ImageView with Glide, only when the path or the transform changed, and
 * reports the result to the callbacks.
 */
public class BindingAdapter {

    static <T> void loadImage(Context context, ImageView iv,
                              T oldPath, T newPath,
                              Object oldTransformProviderKey, Object newTransformProviderKey,
                              final SuccessCallback successCallback,
                              final ErrorCallback errorCallback) {
        // A null new path loads nothing, so the previous image stays. An unchanged path with equal
        // keys also returns early. Example: oldPath "a" and newPath "a" with keys k1 and k1 make
        // no request; with keys k1 and k2 the image reloads with the new transform.
        if (newPath == null
                || (newPath.equals(oldPath) && equal(oldTransformProviderKey, newTransformProviderKey))) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(newPath);
        // A null or unregistered key gives no provider, so the plain request is used.
        ProviderFactory.Provider provider = ProviderFactory.getProvider(newTransformProviderKey);
        if (provider != null) {
            builder = provider.provide(iv, builder);
        }
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Drawable> target, boolean isFirstResource) {
                if (errorCallback != null) {
                    errorCallback.onError(new ErrorCallback.Data(e));
                }
                // Returning false lets Glide still update the target as usual; the callback only
                // observes the failure.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (successCallback != null) {
                    successCallback.onSuccess(new SuccessCallback.Data(resource));
                }
                // As in the failure case, false leaves Glide to put the drawable into the view
                // itself.
                return false;
            }
        }).into(iv);
    }

    private static boolean equal(Object a, Object b) {
        // Null-aware equality: two null keys count as equal, and a null key never equals a
        // non-null one.
        return a == null ? b == null : a.equals(b);
    }

    static Uri convertUrlToUri(String url) {
        return Uri.parse(url);
    }

    static SuccessCallback convertNoArgsSuccessCallback(final Runnable runnable) {
        return data -> runnable.run();
    }

    static ErrorCallback convertNoArgsErrorCallback(final Runnable runnable) {
        return data -> runnable.run();
    }
}
