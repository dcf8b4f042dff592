package app.network;

import android.text.TextUtils;


import support.CoreUtils;

import io.reactivex.Single;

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

    /** The same config as core, under the name the application reads the headers by. */
    public final ApiConfig settings;

    public ApiClient(long cacheSize, final File cacheFile, String baseUrl) {
        core = new ApiConfig(cacheSize, cacheFile, baseUrl);
        settings = core;
    }

    public static void checkInitialised() {
        if (instance == null) {
            throw new IllegalStateException("You must first call initialise, before trying to access the instance");
        }
    }

    public final Single fetchPrimary(String key) {
        return ((ApiService) createService(ApiService.class)).requestPrimary(key)
                .compose(CoreUtils.pool);
    }

    public final Single fetchSecondary(String key) {
        return ((ApiService) createService(ApiService.class)).requestSecondary(key)
                .compose(CoreUtils.pool);
    }

    /** checkInitialised under the names the application and the repository call it by. */
    public static void init() {
        checkInitialised();
    }

    public static void ensureInitialized() {
        checkInitialised();
    }

    /**
     * createService under the other names its callers use, typed by the service class asked for
     * (so Kotlin callers reach the service's calls without a cast).
     */
    @SuppressWarnings("unchecked")
    public final <T> T getService(Class<T> serviceClass) {
        return (T) createService(serviceClass);
    }

    @SuppressWarnings("unchecked")
    public final <T> T create(Class<T> serviceClass) {
        return (T) createService(serviceClass);
    }

    /** The user and a session token for a session key. */
    public final Single session(String key) {
        return ((api.UserApi) createService(api.UserApi.class)).getSession(key);
    }

    @SuppressWarnings("unchecked")
    public final <T> T createService(Class<T> serviceClass) {
        ApiConfig config = core;
        kotlin.jvm.functions.Function0 factory = () -> config.buildService(serviceClass);
        // Services are cached per class. The static setters clear this cache so the next call
        // rebuilds each service with the current URLs.
        return (T) config.serviceCache.getOrCreate(serviceClass, factory);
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
        config.baseUrlChanges++;
        config.serviceCache.entries.clear();
    }
}
