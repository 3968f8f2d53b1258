/*
 * Adds shared headers to every OkHttp request while the device is connected: the app version, the
 * current access token and platform info serialized to JSON. When offline, the request goes out
 * unchanged and only the response headers are rewritten.
 */
package com.quasanor.lib_rootres.net;

import com.google.gson.Gson;
import com.quasanor.lib_rootres.entity.PlatformInfo;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.utils.NetworkUtils;
import com.quasanor.lib_rootres.utils.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private String platformInfo = "";

    public RequestInterceptor() {
        // Platform info is serialized once, at construction, while the token is read fresh on each
        // request.
        platformInfo = new Gson().toJson(PlatformInfo.getPlatformInfo(Utils.getApp()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if (NetworkUtils.isConnected()) {
            Request.Builder builder = originalRequest.newBuilder();
            // Dots are removed, so "8.1.3" becomes "813" and the header is sent as "v813".
            builder.addHeader("version", "v" + "8.1.3".replace(".", ""));
            builder.addHeader("token", AppDataManager.getInstance().getAccessToken());
            builder.addHeader("platformInfo", platformInfo);
            return chain.proceed(builder.build());
        } else {
            return chain.proceed(originalRequest).newBuilder()
                    .header("Connection", "close")
                    .removeHeader("Pragma")
                    .build();
        }
    }
}
