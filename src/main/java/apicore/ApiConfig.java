package apicore;

import app.json.JsonSupport;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * State of the API client: base URL, overrides, the headers sent with each request and the
 * services built from them. Services are built with Retrofit over OkHttp with a disk cache.
 */
public final class ApiConfig {
    public final long cacheSize;
    public final File cacheFile;
    public volatile String baseUrl;
    public final ConcurrentHashMap<UrlOverrideKey, String> urlOverrides = new ConcurrentHashMap<>();
    public final ServiceCache serviceCache = new ServiceCache();
    /** Sent as "Authorization: Bearer <token>" while set. */
    public final HeaderValue authToken = new HeaderValue();
    public final HeaderValue userAgent = new HeaderValue();
    private OkHttpClient httpClient;
    /** The config of the application's one ApiClient, for URLs built outside a service (avatars). */
    public static volatile ApiConfig current;

    public ApiConfig(long cacheSize, File cacheFile, String baseUrl) {
        this.cacheSize = cacheSize;
        this.cacheFile = cacheFile;
        this.baseUrl = baseUrl;
        current = this;
    }

    /**
     * Settings (Java system properties) that point the app at another backend: the API, the
     * version check and the media host. Unset, the app uses its own URLs; the start command and
     * the tests set them to the stand-in server.
     */
    public static final String API_URL_SETTING = "app.api.baseUrl";
    public static final String VERSIONING_URL_SETTING = "app.versioning.baseUrl";
    /** The host of the tenant's media (the about, terms, FAQ and privacy pages), read by MarkdownRenderer. */
    public static final String MEDIA_URL_SETTING = "app.media.baseUrl";

    /** How many times the base URL was set since the start (ApiClient.setBaseUrl). */
    public volatile int baseUrlChanges;

    /**
     * A Retrofit service for serviceClass at the current base URL. The start sets it once, to the
     * tenant's environment, and the start's setting, where given, stands in for that one; a later
     * change is the debug menu's choice, which wins over the setting.
     */
    public Object buildService(Class serviceClass) {
        String base = baseUrlChanges > 1 ? baseUrl : System.getProperty(API_URL_SETTING, baseUrl);
        String url = base.endsWith("/") ? base : base + "/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient())
                .addConverterFactory(GsonConverterFactory.create(JsonSupport.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    private synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String token = authToken.value;
                if (token != null) {
                    request.header("Authorization", "Bearer " + token);
                }
                String agent = userAgent.value;
                if (agent != null) {
                    request.header("User-Agent", agent);
                }
                return chain.proceed(request.build());
            });
            if (cacheFile != null && cacheSize > 0) {
                builder.cache(new Cache(cacheFile, cacheSize));
            }
            httpClient = builder.build();
        }
        return httpClient;
    }
}
