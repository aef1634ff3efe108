/*
 * Builds the ApiService lazily on the first get() and hands the same instance to every later
 * caller. Each request passes through an OkHttp interceptor that reads the token from UserManager
 * when the request is sent. Signing in or out therefore takes effect without rebuilding the
 * client. Gson parses the answers, and they come back as RxJava 2 Observables.
 */
package com.veldania.sg.api;

import com.veldania.sg.config.AppConfig;
import com.veldania.sg.utils.UserManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client the presenters share; it sends the signed-in user's token.
 */
public final class ApiClient {
    /**
     * Null until the first get(). It is written and read only inside the synchronized get().
     */
    private static ApiService service;

    private ApiClient() {
    }

    /**
     * Synchronized, so two threads calling at once cannot both build a client.
     */
    public static synchronized ApiService get() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // The token is read for each request rather than once at build time, so
                        // the header always matches the current sign-in.
                        String token = UserManager.getInstance().getToken();
                        // With no token, the request goes out without a token header.
                        if (token != null) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(AppConfig.API_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
