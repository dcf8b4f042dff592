package app.localization;

import android.content.Context;
import android.util.SparseArray;

import java.util.Map;

import com.google.gson.Gson;

import app.checkin.TenantConfig;

import app.pepper.support.PepperRepository;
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

    /** Writes the downloaded texts to the cache file, replacing what it held. */
    public final void saveToCache(Map map) {
        new LocalizationLoadAction(this, 2).invoke(map);
    }
}
