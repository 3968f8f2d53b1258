package com.welvedex.lib_upload;

/**
 * Receives the upload token of a storage bucket, either from the local cache or freshly fetched.
 */
public interface OnFilesAuthTokenListener {
    void onToken(String token);
}
