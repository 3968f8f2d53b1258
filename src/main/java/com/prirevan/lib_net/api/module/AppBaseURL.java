/*
 * Fixed constants: the API and H5 base URLs, a storage bucket name and a debug flag.
 */
package com.prirevan.lib_net.api.module;

public class AppBaseURL {
    public static final String API_URL = "https://api.app-backend.example";
    public static final String H5_URL = "https://h5.app-backend.example/";
    public static final String BUCKET_NAME = "YOUR_BUCKET_NAME";
    public static final boolean DEBUG = false;
}
