package com.quasanor.lib_im.section.audiocall.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the Glide request changes (providers) that BindingAdapter applies, each under its key
 * (TransformProvider registers every {@link Transform} under itself).
 */
public class ProviderFactory {

    public interface Provider {
        RequestBuilder<Drawable> provide(ImageView imageView, RequestBuilder<Drawable> builder);
    }

    private static final Map<Object, Provider> PROVIDERS = new HashMap<>();

    public static void registerProvider(Object key, Provider provider) {
        PROVIDERS.put(key, provider);
    }

    /** The provider registered under key, or null. */
    static Provider getProvider(Object key) {
        return key == null ? null : PROVIDERS.get(key);
    }
}
