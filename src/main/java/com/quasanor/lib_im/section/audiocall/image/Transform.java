/*
 * Maps each transform key to a Glide option provider: every constant's provider applies one
 * transformation to a RequestBuilder<Drawable> and returns the result. TransformProvider registers
 * each constant with ProviderFactory using the constant itself as the key.
 * ImageAdapter.getProviderKey hands these same constants to BindingAdapter. Apart from CENTER_CROP
 * and CIRCLE_CROP, which use Glide's ready-made options, each pairs CenterCrop with a second
 * transformation in a MultiTransformation. That runs them in order, so rounding, blurring or
 * circle cropping works on the already center-cropped bitmap.
 */
package com.quasanor.lib_im.section.audiocall.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.internal.Utils;

public enum Transform {
            /**
             * Radius from Utils.toDp(10), margin 0, all four corners; only the radius argument
             * differs from ROUNDED_CORNERS_4DP (4) and ROUNDED_CORNERS (8).
             */
            ROUNDED_CORNERS_10DP(new ProviderFactory.Provider() {
                @Override
                public RequestBuilder<Drawable> provide(ImageView imageView, RequestBuilder<Drawable> builder) {
                    return builder.apply(RequestOptions.bitmapTransform(
                            new MultiTransformation<>(
                                    new CenterCrop(),
                                    new RoundedCornersTransformation(Utils.toDp(10), 0, RoundedCornersTransformation.CornerType.ALL))));
                }
            }),

            ROUNDED_CORNERS_4DP(new ProviderFactory.Provider() {
                @Override
                public RequestBuilder<Drawable> provide(ImageView imageView, RequestBuilder<Drawable> builder) {
                    return builder.apply(RequestOptions.bitmapTransform(
                            new MultiTransformation<>(
                                    new CenterCrop(),
                                    new RoundedCornersTransformation(Utils.toDp(4), 0, RoundedCornersTransformation.CornerType.ALL))));
                }
            }),

            /**
             * Uses Glide's shared center-crop option alone, with no second transformation;
             * CIRCLE_CROP likewise uses the shared circle-crop option.
             */
            CENTER_CROP(new ProviderFactory.Provider() {
                @Override
                public RequestBuilder<Drawable> provide(ImageView imageView, RequestBuilder<Drawable> builder) {
                    return builder.apply(RequestOptions.centerCropTransform());
                }
            }),

            CIRCLE_CROP(new ProviderFactory.Provider() {
                @Override
                public RequestBuilder<Drawable> provide(ImageView imageView, RequestBuilder<Drawable> builder) {
                    return builder.apply(RequestOptions.circleCropTransform());
                }
            }),

            /**
             * Center crop followed by BlurTransformation with its default parameters.
             */
            CENTER_BLUR(new ProviderFactory.Provider() {
                @Override
                public RequestBuilder<Drawable> provide(ImageView imageView, RequestBuilder<Drawable> builder) {
                    return builder.apply(RequestOptions.bitmapTransform(
                            new MultiTransformation<>(
                                    new CenterCrop(),
                                    new BlurTransformation())));
                }
            }),

            /**
             * Circle crop with a border width from Utils.toDp(1) in 0xffffffff, opaque white in
             * ARGB; CROP_CIRCLE_WITH_BORDER_2DP differs only by using Utils.toDp(2).
             */
            CROP_CIRCLE_WITH_BORDER(new ProviderFactory.Provider() {
                @Override
                public RequestBuilder<Drawable> provide(ImageView imageView, RequestBuilder<Drawable> builder) {
                    return builder.apply(RequestOptions.bitmapTransform(
                            new MultiTransformation<>(
                                    new CenterCrop(),
                                    new CropCircleWithBorderTransformation(Utils.toDp(1), 0xffffffff))
                    ));
                }
            }),

            CROP_CIRCLE_WITH_BORDER_2DP(new ProviderFactory.Provider() {
                @Override
                public RequestBuilder<Drawable> provide(ImageView imageView, RequestBuilder<Drawable> builder) {
                    return builder.apply(RequestOptions.bitmapTransform(
                            new MultiTransformation<>(
                                    new CenterCrop(),
                                    new CropCircleWithBorderTransformation(Utils.toDp(2), 0xffffffff)))
                    );
                }
            }),

            /**
             * Same corner rounding as the other rounded constants, with the radius from
             * Utils.toDp(8).
             */
            ROUNDED_CORNERS(new ProviderFactory.Provider() {
                @Override
                public RequestBuilder<Drawable> provide(ImageView imageView, RequestBuilder<Drawable> builder) {
                    return builder.apply(RequestOptions.bitmapTransform(
                            new MultiTransformation<>(
                                    new CenterCrop(),
                                    new RoundedCornersTransformation(Utils.toDp(8), 0, RoundedCornersTransformation.CornerType.ALL))
                    ));
                }
            });

    /**
     * Read by TransformProvider.registerTransforms to register this constant's provider under the
     * constant itself.
     */
    public final ProviderFactory.Provider provider;

    Transform(ProviderFactory.Provider provider) {
        this.provider = provider;
    }
}
