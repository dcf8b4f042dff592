package app.network;

import android.text.TextUtils;

import androidx.fragment.app.f_2;

import support.CoreUtils;

import io.reactivex.x_2;

import java.io.File;

import api.ApiService;

import apicore.ApiConfig;
import apicore.UrlOverrideKey;

public final class ApiClient {

    /**
     * checkInitialised throws while this is null. setBaseUrl and setOverride both read it.
     */
    public static ApiClient instance;

    public final ApiConfig core;

    public ApiClient(long cacheSize, final File cacheFile, String baseUrl) {
        core = new ApiConfig(cacheSize, cacheFile, baseUrl);
    }

    public static void checkInitialised() {
        if (instance == null) {
            throw new IllegalStateException("You must first call initialise, before trying to access the instance");
        }
    }

    public final x_2 fetchPrimary(String key) {
        return ((ApiService) createService(ApiService.class)).requestPrimary(key)
                .b(CoreUtils.backgroundScheduler);
    }

    public final x_2 fetchSecondary(String key) {
        return ((ApiService) createService(ApiService.class)).requestSecondary(key)
                .b(CoreUtils.backgroundScheduler);
    }

    public final Object createService(Class serviceClass) {
        ApiConfig config = core;
        f_2 factory = new f_2(config, 22, serviceClass);
        // Services are cached per class. The static setters clear this cache so the next call
        // rebuilds each service with the current URLs.
        return config.serviceCache.getOrCreate(serviceClass, factory);
    }

    public static void setOverride(UrlOverrideKey urlOverride, String value) {
        ApiConfig core = instance.core;
        // A null or empty value removes the override instead of storing it.
        if (value == null || TextUtils.isEmpty(value)) {
            core.urlOverrides.remove(urlOverride);
        } else {
            core.urlOverrides.put(urlOverride, value);
        }

        // Cached services were built with the old URLs
        core.serviceCache.entries.clear();
    }

    public static void setBaseUrl(String baseUrl) {
        checkInitialised();
        // Only null is rejected here.
        if (baseUrl == null) {
            throw new IllegalArgumentException("The url cannot be null");
        }
        ApiConfig config = instance.core;
        config.baseUrl = baseUrl;
        config.serviceCache.entries.clear();
    }
}
