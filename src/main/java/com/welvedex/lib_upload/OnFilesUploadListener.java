package com.welvedex.lib_upload;

/**
 * Result of an upload batch. T is a single URL (String) for a one-file upload and a list of URLs
 * (List&lt;String&gt;) for a multi-file upload.
 */
public interface OnFilesUploadListener<T> {

    /**
     * All files are uploaded; t holds the resulting URL(s).
     */
    void onSuccess(T t);

    /**
     * Upload progress in percent, 0 to 100.
     */
    void onProgress(int progress);

    void onFailure(String msg);
}
