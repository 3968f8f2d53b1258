package com.prirevan.lib_net.api.module;

import com.quasanor.lib_rootres.utils.GsonUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services of this network copy (astrology, desktop widgets, questions).
 * Its OkHttp client adds this copy's headers (RequestInterceptor, version v701); unlike
 * com.quasanor.lib_rootres.net.ApiNetwork there is no result interceptor, so callers check
 * BaseResult.success() themselves.
 * <p>
 * The base URL is AppBaseURL.API_URL unless the system property {@value #BASE_URL_PROPERTY} is
 * set; it is the same property the other copy reads, so one setting points both at one host. The
 * property is read on every call; when it changes, Retrofit and the cached services are rebuilt.
 */
public final class ApiNetwork {

    public static final String BASE_URL_PROPERTY = com.quasanor.lib_rootres.net.ApiNetwork.BASE_URL_PROPERTY;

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
                    .addInterceptor(new RequestInterceptor())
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
                : AppBaseURL.API_URL;
        return url.endsWith("/") ? url : url + "/";
    }
}
