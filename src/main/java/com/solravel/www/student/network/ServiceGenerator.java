package com.solravel.www.student.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one lazily built ApiInterface that all callers share.
 */
public class ServiceGenerator {

    private static ApiInterface mApiInterface;

    public static ApiInterface getService() {
        // Built on the first call. Later calls return the same instance with the same client
        // settings.
        if (mApiInterface == null) {
            // Each limit applies to one phase, not to the whole call. A slow upload can spend up
            // to two minutes connecting and two more writing.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES);
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder()
                            .method(original.method(), original.body());
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Request bodies carry passwords, so only the request line is logged
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            httpClient.addInterceptor(interceptor);
            // ApiInterface paths are appended to this URL. The trailing slash keeps its last
            // segment as part of the path. System property api.base.url overrides it.
            // Callbacks run on the main thread, as Retrofit does on a device; on a plain JVM host it
            // would run them on OkHttp's threads.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://mobile1.campus-notice.example/api/app.php/"))
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create());

            Retrofit retrofit = builder.client(httpClient.build()).build();
            mApiInterface = retrofit.create(ApiInterface.class);
        }

        return mApiInterface;
    }

}
