/*
 * OkHttp interceptor that reads the JSON body of each successful HTTP response. Any business code
 * other than 200 becomes a thrown BaseResultException, so callers receive it as an error. For
 * codes 204, 205, 497, 498 and 499 it first posts an EventLogOut on the logout LiveEventBus
 * channel. Non-2xx responses, null bodies and bodies that do not parse as JSON objects pass
 * through unchanged.
 */
package com.quasanor.lib_rootres.net;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.lib_rootres.event.EventLogOut;
import com.quasanor.lib_rootres.eventbus.EventConstant;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResultInterceptor implements Interceptor {

    private static final Charset UTF8 = StandardCharsets.UTF_8;
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        //获取请求
        Request request = chain.request();
        //获取响应数据
        Response response = chain.proceed(request);
        //判断是否成功
        if (!response.isSuccessful()) {
            return response;
        }
        //获取返回值
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }
        //获取源数据
        BufferedSource source = responseBody.source();
        // Buffers the whole body in memory, so it can be read here while the stream stays
        // available to the downstream converter.
        source.request(Long.MAX_VALUE);
        //转化为内存
        Buffer buffer = source.buffer();
        //获取内存中返回数据
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // The charset declared in Content-Type is used when present; otherwise UTF-8 is the
            // fallback.
            Charset contentCharset = contentType.charset(charset);
            if (contentCharset != null) {
                charset = contentCharset;
            }
        }
        // Reading a clone leaves the buffered bytes in place; reading the buffer itself would
        // consume the body before Retrofit parses it.
        String bodyString = buffer.clone().readString(charset);
        try {
            JSONObject jsonObject = new JSONObject(bodyString);
            // optInt yields 0 when code is missing, so a JSON object with no code field is thrown
            // as code 0.
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            //以下状态码通知退出登录，其余非200状态码均抛出异常
            if (code == 200) {
                return response;
            } else if(code == 204) {
                LiveEventBus.get(EventConstant.EVENT_NOTICE_LOGOUT_SUCC).post(new EventLogOut(msg));
            } else if (code == 205){
                LiveEventBus.get(EventConstant.EVENT_NOTICE_LOGOUT_SUCC).post(new EventLogOut(msg));
            } else if (code == 497) {
                LiveEventBus.get(EventConstant.EVENT_NOTICE_LOGOUT_SUCC).post(new EventLogOut(msg));
            } else if (code == 498 || code == 499) {
                LiveEventBus.get(EventConstant.EVENT_NOTICE_LOGOUT_SUCC).post(new EventLogOut(msg));
            }
            throw new BaseResultException(code, msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }
}
