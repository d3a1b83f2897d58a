/*
 * Builds one shared Retrofit instance for the app's server and hands out service proxies from it.
 * getInstance creates the client on its first call while holding the class lock, and getService
 * creates a new ApiService implementation from that Retrofit on each call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static ApiClient instance;
    public final Retrofit retrofit;

    public ApiClient() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept JSON that does not strictly follow the standard, such
        // as unquoted names.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Read and connect timeouts are both 20 seconds.
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        // Every request passes through this interceptor, which receives the app's access key as
        // both of its arguments.
        KeyInterceptor dataInterceptor = new KeyInterceptor(MyApplication.accessKey, MyApplication.accessKey);
        clientBuilder.interceptors().add(dataInterceptor);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Requests resolve relative to the server URL plus /service/, and Retrofit needs that
        // trailing slash on a base URL.
        retrofitBuilder.baseUrl(MyApplication.serverUrl.concat("/service/"));
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        OkHttpClient httpClient = clientBuilder.build();
        retrofitBuilder.client(httpClient);
        // Answers come back on the main thread, as Retrofit's Android platform does (it detects a
        // Dalvik VM only, so a JVM host would otherwise call back on OkHttp's thread).
        retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        retrofit = retrofitBuilder.build();
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public final ApiService getService() {
        return retrofit.create(ApiService.class);
    }
}
