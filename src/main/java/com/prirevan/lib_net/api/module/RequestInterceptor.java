/*
 * OkHttp interceptor that adds version, token and platform headers to each outgoing request when a
 * network is available. Offline, it sends the request unchanged and marks the response to close
 * its connection.
 */
package com.prirevan.lib_net.api.module;

import com.prirevan.lib_net.api.module.entity.PlatformInfo;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private String platformInfo = "";

    public RequestInterceptor() {
        // Platform info is serialized once at construction and reused for every request. Later
        // changes to it are not picked up by this instance.
        platformInfo = new Gson().toJson(PlatformInfo.getPlatformInfo(Utils.getApp()));
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 无网络时不添加请求头，直接请求并关闭连接
        if (!NetworkUtils.isConnected()) {
            return chain
                    .proceed(request)
                    .newBuilder()
                    .header("Connection", "close")
                    .removeHeader("Pragma").build();
        }
        Request.Builder builder = request.newBuilder();

        // 版本号去掉点号，如 7.0.1 -> v701
        builder.addHeader("version", "v" + "7.0.1".replace(".", ""));
        // The token is read from storage on every request, so a login or logout takes effect on
        // the next call without rebuilding the client.
        builder.addHeader("token", AppDataManager.getInstance().getAccessToken());
        builder.addHeader("platformInfo", platformInfo);
        return chain.proceed(builder.build());
    }
}
