package com.quasanor.lib_rootres.net;

import com.quasanor.lib_rootres.utils.GsonUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services of the app. All services share one OkHttp client that adds the
 * common headers (RequestInterceptor) and turns non-200 result codes into BaseResultException
 * (BaseResultInterceptor).
 * <p>
 * The base URL is AppBaseURL.API_URL unless the system property {@value #BASE_URL_PROPERTY} is set,
 * e.g. to point tests at a local server. The property is read on every call; when it changes,
 * Retrofit and the cached services are rebuilt.
 */
public final class ApiNetwork {

    public static final String BASE_URL_PROPERTY = "alsadex.api.base";

    private static final long CONNECT_TIMEOUT_SECONDS = 15;
    private static final long READ_WRITE_TIMEOUT_SECONDS = 30;

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ApiNetwork() {
    }

    /**
     * The service for this Retrofit interface; one instance per interface is cached.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getNetService(Class<T> service) {
        synchronized (ApiNetwork.class) {
            Retrofit current = getRetrofit();
            Object cached = SERVICES.get(service);
            if (cached == null) {
                cached = current.create(service);
                SERVICES.put(service, cached);
            }
            return (T) cached;
        }
    }

    private static Retrofit getRetrofit() {
        String baseUrl = resolveBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    // Headers first, so the result check sees the response of the full request.
                    .addInterceptor(new RequestInterceptor())
                    .addInterceptor(new BaseResultInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonUtils.getInstance()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
            SERVICES.clear();
        }
        return retrofit;
    }

    /**
     * The system property when set, else AppBaseURL.API_URL; always ending in "/" as Retrofit
     * requires.
     */
    private static String resolveBaseUrl() {
        String override = System.getProperty(BASE_URL_PROPERTY);
        String url = (override != null && override.trim().length() > 0)
                ? override.trim()
                : AppBaseURL.INSTANCE.getAPI_URL();
        return url.endsWith("/") ? url : url + "/";
    }
}
