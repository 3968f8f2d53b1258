package com.quasanor.alsadex.testing;

import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.welvedex.lib_upload.UploadHost;

import java.net.URI;

/**
 * A fresh local backend for each test, always on the same port in this JVM: the app's repositories keep
 * the services they made with the first base URL, as they do in one app process. The app's uploads
 * (upload host and file domain) are pointed at it too.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static LocalBackend start() {
        String url = System.getProperty(ApiNetwork.BASE_URL_PROPERTY);
        LocalBackend backend = LocalBackend.start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty(ApiNetwork.BASE_URL_PROPERTY, backend.baseUrl());
        System.setProperty(UploadHost.HOST_PROPERTY, backend.uploadHost());
        System.setProperty(UploadHost.DOMAIN_PROPERTY, backend.filesUrl());
        return backend;
    }
}
