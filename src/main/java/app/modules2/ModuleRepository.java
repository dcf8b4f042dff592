/*
 * Loads the app layout and its modules through LayoutApi and a preference-backed LayoutCache, and
 * keeps screen registrations in TemplatedUiSettings. The constructor first restores the anchor
 * screen from cached preferences, then registers the instance on the event bus so
 * onRefreshModuleCategory can flag modules of a refreshed category in moduleStates. loadLayout and
 * loadModule each build a Single chain: a fetch, side effects run by ModuleCacheAction and
 * ModuleRemovalAction, an error fallback, and a final map reading an AtomicBoolean the fallback
 * shares. moduleStates and moduleLoading are one map under two names.
 */
package app.modules2;

import android.content.SharedPreferences;

import app.anchor.AnchorFragment;
import app.api.LayoutApi;
import app.checkin.ResourceHelper;
import app.checkout.ErrorHandler;
import app.flags.EmissionGuard;
import app.loaders.ModuleLoadGuard;
import app.mappers.MapperAdapter;
import app.modules.ItemListPageType;
import app.modules.TemplatedUiSettings;
import app.parsing.ModuleParser;
import app.pat.RxLambdaAdapter;
import app.pepper.support.LayoutCache;
import app.pepper.support.PepperRepository;
import app.pepper.support.RxFunctionAdapter;
import app.pepper.support.StorageHelper;
import features.FeatureKey;
import features.FeatureRegistry;
import app.sorting.ModuleComparator;
import io.reactivex.SingleTransformer;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.view.Module;
import com.dorvono.peppersdk.model.view.ModuleDeclaration;
import com.dorvono.peppersdk.model.view.Screens;
import com.dorvono.peppersdk.model.view.UIProperties;

import com.squareup.otto.Subscribe;

import events.RefreshModuleCategoryEvent;

import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import listutils.EmptyCollections;


import support.CoreUtils;
import kotlin.text.StringsKt;
import app.checks.NullChecks;
import listutils.ListUtils;
import events.EventBus;

public final class ModuleRepository {
    public final PepperRepository apiClient;
    /**
     * Backs both the constructor's restore and module loading; its SharedPreferences are cleared
     * wholesale if the restore throws.
     */
    public final LayoutCache moduleCache;
    public final TemplatedUiSettings moduleRegistry;
    /**
     * Module id to TRUE once a RefreshModuleCategoryEvent matched the module's category; this
     * class only ever puts TRUE and never removes an entry.
     */
    public final HashMap<String, Boolean> moduleStates;
    /** moduleStates under the name the module container reads it by (a module marked for a reload). */
    public final HashMap<String, Boolean> moduleLoading;
    public final ResourceHelper resources;
    public final String tenantId;
    public final EventBus eventRegistrar;
    public final StorageHelper checkInRepository;

    public final Single loadLayout() {
        // A new flag per call, shared by the EmissionGuard fallback and ModuleEmitFilter index 0
        // in the last map, so concurrent loads do not share state.
        AtomicBoolean emitted = new AtomicBoolean(false);
        FeatureKey key = FeatureKey.ACTIVE_LAYOUT_ID;
        java.util.Map settings = FeatureRegistry.overrides;
        boolean containsKey = settings.containsKey(key);
        SingleTransformer transformer = CoreUtils.pool;
        String tenantId = this.tenantId;
        PepperRepository pepperRepository = this.apiClient;
        Single layoutRequest;
        // A FeatureRegistry override for ACTIVE_LAYOUT_ID asks for that layout by id, a key mapped
        // to null asks for "active", and with no key the tenant's active-layout endpoint is used;
        // both requests get the same pool and cancel transformers.
        if (containsKey) {
            Object value = settings.get(key);
            String layoutId = (String) (value == null ? "active" : value);
            layoutRequest = ((LayoutApi) pepperRepository.services.getService(LayoutApi.class)).getLayout(layoutId, tenantId).compose(transformer).compose(ErrorHandler.createCancelTransformer(pepperRepository.handlerConfig));
        } else {
            layoutRequest = ((LayoutApi) pepperRepository.services.getService(LayoutApi.class)).getActiveLayout(tenantId).compose(transformer).compose(ErrorHandler.createCancelTransformer(pepperRepository.handlerConfig));
        }
        ModuleCacheAction fetchLayoutId = new ModuleCacheAction(this, 0);
        RxLambdaAdapter fetchLayoutIdAdapter = new RxLambdaAdapter(fetchLayoutId, 28);
        Single fetched = layoutRequest.doOnSuccess(fetchLayoutIdAdapter);
        EmissionGuard emissionGuard = new EmissionGuard(emitted, 13, this);
        MapperAdapter emissionGuardAdapter = new MapperAdapter(emissionGuard, 23);
        // The fallback comes after doOnSuccess, so that side effect runs only for a layout the API
        // returned, while the registerLayout flatMap and the final map also see whatever the
        // fallback supplies.
        Single guarded = fetched.onErrorResumeNext(emissionGuardAdapter);
        ModuleCacheAction registerLayout = new ModuleCacheAction(this, 1);
        MapperAdapter registerLayoutAdapter = new MapperAdapter(registerLayout, 24);
        Single registered = guarded.flatMap(registerLayoutAdapter);
        ModuleEmitFilter flagFunction = new ModuleEmitFilter(emitted, 0);
        MapperAdapter flagAdapter = new MapperAdapter(flagFunction, 25);
        Single layout = registered.map(flagAdapter);
        // Subscription and delivery both use Schedulers.io(), so subscribers receive the layout on
        // a background thread.
        Scheduler scheduler = Schedulers.io();
        return layout.subscribeOn(scheduler).observeOn(scheduler);
    }

    /** loadModule under the name the module container calls it by. */
    public final Single<Module> fetchModule(String id) {
        return loadModule(id);
    }

    public final Single loadModule(String id) {
        // Per-call flag given to ModuleLoadGuard and read by ModuleEmitFilter index 1 in the final
        // map.
        AtomicBoolean lastAttempt = new AtomicBoolean(false);
        CheckInCallable checkInCallable = new CheckInCallable(this, 0);
        // fromCallable reads the check-in at subscription time on io, so each subscriber sees the
        // check-in current then; the Optional lets a missing check-in pass, as RxJava 2 rejects a
        // null result from fromCallable.
        Single checkIn = Single.fromCallable(checkInCallable).subscribeOn(Schedulers.io());
        ModuleRemovalAction fetchModule = new ModuleRemovalAction(this, id, 0);
        Single fetched = checkIn.flatMap(new RxFunctionAdapter(fetchModule, 0));
        Single parsed = fetched.map(new RxFunctionAdapter(ModuleParser.PARSE_MODULE, 1));
        ModuleCacheAction applyModule = new ModuleCacheAction(this, 2);
        Single applied = parsed.doOnSuccess(new FunctionConsumer(applyModule, 1));
        ModuleRemovalAction cacheModule = new ModuleRemovalAction(this, id, 1);
        Single cached = applied.doOnSuccess(new FunctionConsumer(cacheModule, 2));
        ModuleLoadGuard moduleLoadGuard = new ModuleLoadGuard(id, lastAttempt, this);
        // Placed last but one, the guard handles a failure from any earlier step: check-in lookup,
        // fetch, parsing or either side effect.
        Single guarded = cached.onErrorResumeNext(new RxFunctionAdapter(moduleLoadGuard, 2));
        ModuleEmitFilter flagFunction = new ModuleEmitFilter(lastAttempt, 1);
        return guarded.map(new RxFunctionAdapter(flagFunction, 3));
    }

    /**
     * Runs on each RefreshModuleCategoryEvent from the bus: rebuilds the cached module list from
     * the "modules_master" string set and flags every module whose category == the event's
     * category; a missing set flags nothing.
     */
    @Subscribe
    public final void onRefreshModuleCategory(RefreshModuleCategoryEvent event) {
        LayoutCache layoutCache = this.moduleCache;
        Set<String> stringSet = layoutCache.getPrefs().getStringSet("modules_master", null);
        ArrayList arrayList;
        if (stringSet != null) {
            arrayList = new ArrayList<>(stringSet.size());
            for (String str : stringSet) {
                NullChecks.checkNotNull(str);
                // Each entry is a stored key; replace removes every case-sensitive occurrence of
                // the layoutKey("") prefix to get the id loadModule takes, and ids the cache
                // cannot load are skipped.
                Module loadModule = layoutCache.loadModule(StringsKt.replace(str, LayoutCache.layoutKey(""), "", false));
                if (loadModule != null) {
                    arrayList.add(loadModule);
                }
            }
        } else {
            arrayList = new ArrayList<>();
        }
        for (Module module : (ArrayList<Module>) arrayList) {
            if (module.getCategory() == event.category) {
                String moduleId = module.getId();
                this.moduleStates.put(moduleId, Boolean.TRUE);
            }
        }
    }

    /**
     * Stores the modules, sorted with ModuleComparator(23), under cls in the registry's viewCache
     * and then applies the declaration's UI properties; the declaration must be non-null, since
     * getProperties is called on it.
     */
    public final void registerScreen(ModuleDeclaration moduleDeclaration, List<Module> list, Class<?> cls) {
        ItemListPageType itemListPageType = new ItemListPageType(ListUtils.sortedWith((Iterable) list, new ModuleComparator(23)));
        TemplatedUiSettings templatedUiSettings = this.moduleRegistry;
        templatedUiSettings.viewCache.put(cls, itemListPageType);
        UIProperties properties = moduleDeclaration.getProperties();
        templatedUiSettings.bindProperties(properties);
    }

    /** registerScreen under the name the password-reset callback (kind 2) calls it by. */
    public final void storeModules(ModuleDeclaration moduleDeclaration, List list, Class<?> cls) {
        registerScreen(moduleDeclaration, list, cls);
    }

    /**
     * Reads prefs before assigning fields, restores the anchor screen only when the preferences
     * contain "screens", and registers on the event bus last, after every field is set, so a
     * delivered event finds a complete instance.
     */
    public ModuleRepository(ResourceHelper resourceHelper, TemplatedUiSettings templatedUiSettings, PepperRepository pepperRepository, LayoutCache layoutCache, EventBus eventBus, StorageHelper storageHelper) {
        SharedPreferences prefs = layoutCache.getPrefs();
        this.resources = resourceHelper;
        this.moduleRegistry = templatedUiSettings;
        this.apiClient = pepperRepository;
        this.moduleCache = layoutCache;
        this.eventRegistrar = eventBus;
        this.checkInRepository = storageHelper;
        this.moduleStates = new HashMap<>();
        // Same map object, so a write under either name is seen under the other.
        this.moduleLoading = this.moduleStates;
        this.tenantId = resourceHelper.getString(R.string.tenantId);
        try {
            if (prefs.contains("screens")) {
                Screens loadScreens = layoutCache.loadScreens();
                if (loadScreens != null) {
                    ModuleDeclaration anchor = loadScreens.getAnchor();
                    List moduleIds;
                    if (anchor != null) {
                        moduleIds = anchor.getModuleIds();
                    } else {
                        moduleIds = null;
                    }
                    // An anchor without ids, or no anchor, gives an empty id list.
                    Iterable ids = (Iterable) (moduleIds == null ? EmptyCollections.EMPTY_LIST : moduleIds);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object item : ids) {
                        String str = (String) item;
                        NullChecks.checkNotNull(str);
                        // Ids pass hasModule first and loadModule second, so the list keeps the
                        // anchor's order minus modules the cache lacks or cannot load.
                        if (layoutCache.hasModule(str)) {
                            arrayList.add(item);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList<>();
                    for (String str2 : (ArrayList<String>) arrayList) {
                        NullChecks.checkNotNull(str2);
                        Module loadModule = layoutCache.loadModule(str2);
                        if (loadModule != null) {
                            arrayList3.add(loadModule);
                        }
                    }
                    ModuleDeclaration anchor2 = loadScreens.getAnchor();
                    registerScreen(anchor2, arrayList3, AnchorFragment.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any restore failure clears every key, "screens" included, so the next construction
            // skips the restore; apply() writes the change asynchronously.
            prefs.edit().clear().apply();
        }
        eventBus.register(this);
    }
}
