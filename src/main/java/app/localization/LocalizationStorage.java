package app.localization;

import android.content.Context;
import android.util.SparseArray;

import com.google.gson.n_2;

import app.checkin.TenantConfig;

import app.pepper.support.PepperRepository;

/**
 * Holds the override tables, keyed by resource id. Quantity entries are pairs that LocalizedText
 * reads as singular first and other second.
 */
public final class LocalizationStorage {
    public final Context context;
    public final io.reactivex.subjects.d_2 localeChanges;
    public final String languageTag;
    public final n_2 gson;
    public final SparseArray quantityOverrides;
    public final SparseArray textOverrides;
    public final PepperRepository sdkHelper;

    public LocalizationStorage(Context context2, PepperRepository pepperRepository, TenantConfig tenantConfig) {
        this.sdkHelper = pepperRepository;
        // The application context is kept so that this long-lived storage does not hold an
        // activity.
        this.context = context2.getApplicationContext();
        this.languageTag = tenantConfig.getTenantId();
        this.gson = new n_2();
        this.textOverrides = new SparseArray();
        this.quantityOverrides = new SparseArray();
        this.localeChanges = new io.reactivex.subjects.d_2();
    }
}
