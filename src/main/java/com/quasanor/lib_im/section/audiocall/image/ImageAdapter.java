/*
 * Loads images into an ImageView: strings become Uris, and each ImageTransform becomes a Transform
 * key through getProviderKey. Both old and new values then go to BindingAdapter.loadImage with the
 * application context. The view's tag holds the last requested Uri as a string, so each loadImage
 * call passes the previous request as the old value and then records the new one. The convert
 * helpers only delegate to BindingAdapter.
 */
package com.quasanor.lib_im.section.audiocall.image;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.quasanor.lib_im.section.audiocall.image.callbacks.ErrorCallback;
import com.quasanor.lib_im.section.audiocall.image.callbacks.SuccessCallback;
import com.quasanor.lib_rootres.ApplicationHolder;

import java.io.File;

/**
 * 图片加载入口，实际加载交给BindingAdapter完成。
 *
 * 公开的方法有：
 * setImageUriCallbacks
 * loadImage
 * */
public class ImageAdapter {
    /**
     * Always passes the application context, not the ImageView's own context.
     */
    private static <T> void loadImage(ImageView iv,
                                      T oldPath, T newPath,
                                      Object oldTransformProviderKey,
                                      Object newTransformProviderKey,
                                      final SuccessCallback successCallback,
                                      final ErrorCallback errorCallback) {
        BindingAdapter.loadImage(ApplicationHolder.getApplication(),
                iv,
                oldPath, newPath,
                oldTransformProviderKey, newTransformProviderKey,
                successCallback,
                errorCallback);

    }

    /**
     * 获取下标TransformProviderKey
     *
     * @param imageTransform {@link ImageTransform}
     * @return 可直接使用的{@link Transform}值
     */
    public static Object getProviderKey(ImageTransform imageTransform) {
        Object transformProviderKey = null;

        // Each of the eight ImageTransform constants maps to the Transform of the same name, so
        // null comes back only for null input.
        if (imageTransform != null) {
            if (imageTransform == ImageTransform.CENTER_CROP) {
                transformProviderKey = Transform.CENTER_CROP;
            } else if (imageTransform == ImageTransform.CIRCLE_CROP) {
                transformProviderKey = Transform.CIRCLE_CROP;
            } else if (imageTransform == ImageTransform.CENTER_BLUR) {
                transformProviderKey = Transform.CENTER_BLUR;
            } else if (imageTransform == ImageTransform.CROP_CIRCLE_WITH_BORDER) {
                transformProviderKey = Transform.CROP_CIRCLE_WITH_BORDER;
            } else if (imageTransform == ImageTransform.CROP_CIRCLE_WITH_BORDER_2DP) {
                transformProviderKey = Transform.CROP_CIRCLE_WITH_BORDER_2DP;
            } else if (imageTransform == ImageTransform.ROUNDED_CORNERS) {
                transformProviderKey = Transform.ROUNDED_CORNERS;
            } else if (imageTransform == ImageTransform.ROUNDED_CORNERS_10DP) {
                transformProviderKey = Transform.ROUNDED_CORNERS_10DP;
            } else if (imageTransform == ImageTransform.ROUNDED_CORNERS_4DP) {
                transformProviderKey = Transform.ROUNDED_CORNERS_4DP;
            }
        }

        return transformProviderKey;
    }
    public static void setImageUriCallbacks(ImageView iv,
                                            String oldUri,
                                            ImageTransform imageUriTransform) {
        if (!TextUtils.isEmpty(oldUri) && oldUri.length() >= 5) {
            if (oldUri.substring(0, 4).toLowerCase().equals("http")) {
                loadImage(iv,
                        oldUri,
                        imageUriTransform);
            } else {
                loadImage(iv, Uri.fromFile(new File(oldUri)),
                        imageUriTransform);
            }
        }
    }

    public static void loadImage(ImageView imageView, String url, ImageTransform imageUriTransform) {
        loadImage(imageView, Uri.parse(url), imageUriTransform);
    }

    /**
     * The old Uri comes from the previous tag; a tag that is not a String, such as null on first
     * use, gives Uri.EMPTY. The same transform is passed as both old and new, with no success
     * callbacks.
     */
    public static void loadImage(ImageView imageView, Uri uri, ImageTransform imageUriTransform) {
        Uri oldUri = Uri.EMPTY;

        if (imageView.getTag() instanceof String) {
            oldUri = Uri.parse((String) imageView.getTag());
        }

        setImageUriSimpleCallbacks(imageView,
                oldUri, imageUriTransform, null,
                uri, imageUriTransform, null);

        // Set after the load call so the next request sees this Uri as its old value.
        imageView.setTag(uri.toString());
    }



    /**
     * 配合convertNoArgs回调，实现在变化时重新加载的效果</br>
     * 见{@link #convertNoArgsSuccessCallback(Runnable)}
     */
    public static void setImageUriSimpleCallbacks(ImageView iv,
                                                  Uri oldUri,
                                                  ImageTransform oldImaTransform,
                                                  final ResultCallback oldSuccessCallback,
                                                  Uri newUri,
                                                  ImageTransform newImaTransform,
                                                  final ResultCallback newSuccessCallback) {
        // Compared by reference, so only the Uri.EMPTY instance itself counts as empty, as passed
        // by loadImage for an untagged view; when both are empty there is nothing to load.
        if (oldUri == Uri.EMPTY && newUri == Uri.EMPTY) {
            return;
        }

        // Wraps the new callback so BindingAdapter receives a SuccessCallback; with no new
        // callback the success data is dropped.
        SuccessCallback successCallback = new SuccessCallback() {
            @Override
            public void onSuccess(Data data) {
                if (newSuccessCallback != null) {
                    newSuccessCallback.onSuccess(data);
                }
            }
        };

        // Load errors reach this callback and are ignored.
        ErrorCallback errorCallback = new ErrorCallback() {
            @Override
            public void onError(Data data) {
            }
        };

        loadImage(iv,
                oldUri, newUri,
                getProviderKey(oldImaTransform), getProviderKey(newImaTransform),
                successCallback,
                errorCallback);
    }

    /**
     * 将String类uri转化为Android可以识别的Uri
     */
    public static Uri convertUrlToUri(String url) {
        return BindingAdapter.convertUrlToUri(url);
    }

    /**
     * 利用空参的Runnable来接受图像变化通知
     */
    public static SuccessCallback convertNoArgsSuccessCallback(final Runnable runnable) {
        return BindingAdapter.convertNoArgsSuccessCallback(runnable);
    }

    /**
     * 利用空参的Runnable来接受图像变化通知
     */
    public static ErrorCallback convertNoArgsErrorCallback(final Runnable runnable) {
        return BindingAdapter.convertNoArgsErrorCallback(runnable);
    }

}
