package com.lanvera.streamz.helper.service.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.service.reposervices.ApiService;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one ApiService on ROOT_URL. When the system property "streamz.server" names a server
 * (e.g. http://127.0.0.1:8631/), every request keeps its path and goes to that server instead.
 */
public class RetrofitClient {

    private static ApiService sApiService;

    public static synchronized ApiService getApiService() {
        if (sApiService == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            String server = System.getProperty("streamz.server");
            if (server != null && !server.isEmpty()) {
                HttpUrl target = HttpUrl.get(server);
                client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build())
                        .build()));
            }
            sApiService = new Retrofit.Builder()
                    .baseUrl(AppConstants.ServerUrl.ROOT_URL)
                    .client(client.build())
                    // Callbacks on the main thread, as Retrofit gives them on Android itself.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return sApiService;
    }
}
