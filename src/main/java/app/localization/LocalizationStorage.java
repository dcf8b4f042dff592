package app.localization;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import java.util.Map;

import com.google.gson.Gson;

import api.TenantService;
import app.checkin.TenantConfig;

import app.pepper.support.PepperRepository;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

/**
 * Holds the override tables, keyed by resource id. Quantity entries are pairs that LocalizedText
 * reads as singular first and other second.
 */
public final class LocalizationStorage {
    public final Context context;
    public final PublishSubject localeChanges;
    public final String languageTag;
    public final Gson gson;
    public final SparseArray quantityOverrides;
    public final SparseArray textOverrides;
    public final PepperRepository sdkHelper;

    public LocalizationStorage(Context context2, PepperRepository pepperRepository, TenantConfig tenantConfig) {
        this.sdkHelper = pepperRepository;
        // The application context is kept so that this long-lived storage does not hold an
        // activity.
        this.context = context2.getApplicationContext();
        this.languageTag = tenantConfig.getTenantId();
        this.gson = new Gson();
        this.textOverrides = new SparseArray();
        this.quantityOverrides = new SparseArray();
        this.localeChanges = PublishSubject.create();
    }

    /**
     * Keeps the texts (by the name of the app's string each replaces) as the overrides
     * LocalizedText reads; a name the app has no string for is left out.
     */
    public final void saveToCache(Map map) {
        Resources resources = context.getResources();
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            int id = resources.getIdentifier(String.valueOf(entry.getKey()), "string", context.getPackageName());
            if (id != 0 && entry.getValue() != null) {
                textOverrides.put(id, String.valueOf(entry.getValue()));
            }
        }
    }

    /** Loads the tenant's texts from the server, writes them to the cache file and keeps them. */
    public final Completable download() {
        Single<Map<String, String>> texts = ((TenantService) sdkHelper.pepperSdk.getService(TenantService.class)).getLocalization(languageTag);
        return texts.flatMapCompletable(map -> Completable.fromAction(() -> {
            new LocalizationLoadAction(this, 2).invoke(map);
            saveToCache(map);
        }));
    }
}
