package unnamed;

import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

import java.util.concurrent.TimeUnit;

public final class ApiClient {
    /**
     * Created lazily; getInstance is synchronized so only one instance is built when threads race.
     */
    public static ApiClient instance;
    public final RestClient retrofit;

    public ApiClient() {
        JsonParserBuilder httpClientBuilder = new JsonParserBuilder();
        httpClientBuilder.optionEnabled = true;
        JsonParser gson = httpClientBuilder.build();

        TimeUnit timeUnit = TimeUnit.SECONDS;
        HttpClient.Builder client = new HttpClient.Builder();
        // Read and connect timeouts both come from the same seconds-based conversion.
        client.readTimeout = Durations.toMillis(timeUnit);
        client.connectTimeout = Durations.toMillis(timeUnit);
        KeyInterceptor dataInterceptor = new KeyInterceptor(MyApplication.accessKey, MyApplication.accessKey);
        client.interceptors.add(dataInterceptor);

        RestClient.Builder retrofitBuilder = new RestClient.Builder();
        // Endpoint paths resolve under the service segment appended to the configured server URL.
        retrofitBuilder.setBaseUrl(MyApplication.serverUrl.concat("/service/"));
        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
        retrofitBuilder.converterFactories.add(converterFactory);
        HttpClient httpClient = new HttpClient(client);
        retrofitBuilder.client = httpClient;
        retrofit = retrofitBuilder.build();
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public final ApiService getService() {
        return (ApiService) retrofit.createService();
    }
}
