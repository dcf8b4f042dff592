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
import app.settings.SettingKey;
import app.settings.SettingsStore;
import app.sorting.ModuleComparator;
import app.transform.SchedulerTransformer;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.view.Module;
import com.dorvono.peppersdk.model.view.ModuleDeclaration;
import com.dorvono.peppersdk.model.view.Screens;
import com.dorvono.peppersdk.model.view.UIProperties;

import eventhandling.EventHandler;

import events.RefreshModuleCategoryEvent;

import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.k_2;
import io.reactivex.internal.operators.single.m_2;
import io.reactivex.internal.operators.single.q_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.w_2;
import io.reactivex.x_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import listutils.EmptyCollections;


import support.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.otto.Bus;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Loads layouts and modules from the API and restores the anchor screen from the layout cache.
 */
public final class ModuleRepository {
    public final PepperRepository apiClient;
    public final LayoutCache moduleCache;
    public final TemplatedUiSettings moduleRegistry;
    public final HashMap<String, Boolean> moduleStates;
    public final ResourceHelper resources;
    public final String tenantId;
    public final Bus eventRegistrar;
    public final StorageHelper checkInRepository;

    public final q_2 loadLayout() {
        // This flag is shared by EmissionGuard and FlagFunction, so both see the same state within
        // one load.
        AtomicBoolean emitted = new AtomicBoolean(false);
        SettingKey key = SettingKey.ACTIVE_LAYOUT_ID;
        LinkedHashMap settings = SettingsStore.values;
        boolean containsKey = settings.containsKey(key);
        SchedulerTransformer transformer = CoreUtils.SCHEDULER_TRANSFORMER;
        String tenantId = this.tenantId;
        PepperRepository pepperRepository = this.apiClient;
        x_2 layoutRequest;
        if (containsKey) {
            Object value = settings.get(key);
            // A stored ACTIVE_LAYOUT_ID that is null still goes through getLayout, using the id
            // "active" rather than the active-layout endpoint.
            String layoutId = (String) (value == null ? "active" : value);
            layoutRequest = ((LayoutApi) pepperRepository.retrofit.c(LayoutApi.class)).getLayout(layoutId, tenantId).b(transformer).b(ErrorHandler.createCancelTransformer(pepperRepository.cancellation));
        } else {
            layoutRequest = ((LayoutApi) pepperRepository.retrofit.c(LayoutApi.class)).getActiveLayout(tenantId).b(transformer).b(ErrorHandler.createCancelTransformer(pepperRepository.cancellation));
        }
        RepositoryFunction fetchLayoutId = new RepositoryFunction(this, 0);
        RxLambdaAdapter fetchLayoutIdAdapter = new RxLambdaAdapter(fetchLayoutId, 28);
        h_2 fetched = new h_2(layoutRequest, fetchLayoutIdAdapter, 3);
        EmissionGuard emissionGuard = new EmissionGuard(emitted, 13, this);
        MapperAdapter emissionGuardAdapter = new MapperAdapter(emissionGuard, 23);
        m_2 guarded = new m_2(fetched, emissionGuardAdapter, 2);
        RepositoryFunction registerLayout = new RepositoryFunction(this, 1);
        MapperAdapter registerLayoutAdapter = new MapperAdapter(registerLayout, 24);
        m_2 registered = new m_2(guarded, registerLayoutAdapter, 0);
        FlagFunction flagFunction = new FlagFunction(emitted, 0);
        MapperAdapter flagAdapter = new MapperAdapter(flagFunction, 25);
        x_2 layout = new m_2(registered, flagAdapter, 1);
        w_2 scheduler = Schedulers.c;
        return layout.j(scheduler).g(scheduler);
    }

    public final m_2 loadModule(String id) {
        // Shared by ModuleLoadGuard and FlagFunction within this one load.
        AtomicBoolean lastAttempt = new AtomicBoolean(false);
        CheckInCallable checkInCallable = new CheckInCallable(this, 0);
        // The current check-in id is read first, and the fetch for this id is chained on it.
        q_2 checkIn = new k_2(checkInCallable, 1).j(Schedulers.c);
        ModuleIdFunction fetchModule = new ModuleIdFunction(this, id, 0);
        m_2 fetched = new m_2(checkIn, new RxFunctionAdapter(fetchModule, 0), 0);
        // Steps run in order: parse, apply, cache, guard, then flag.
        m_2 parsed = new m_2(fetched, new RxFunctionAdapter(ModuleParser.PARSE_MODULE, 1), 1);
        RepositoryFunction applyModule = new RepositoryFunction(this, 2);
        h_2 applied = new h_2(parsed, new FunctionConsumer(applyModule, 1), 3);
        ModuleIdFunction cacheModule = new ModuleIdFunction(this, id, 1);
        h_2 cached = new h_2(applied, new FunctionConsumer(cacheModule, 2), 3);
        ModuleLoadGuard moduleLoadGuard = new ModuleLoadGuard(id, lastAttempt, this);
        m_2 guarded = new m_2(cached, new RxFunctionAdapter(moduleLoadGuard, 2), 2);
        FlagFunction flagFunction = new FlagFunction(lastAttempt, 1);
        return new m_2(guarded, new RxFunctionAdapter(flagFunction, 3), 1);
    }

    @EventHandler
    public final void onRefreshModuleCategory(RefreshModuleCategoryEvent event) {
        LayoutCache layoutCache = this.moduleCache;
        // With no "modules_master" set, no module is marked.
        Set<String> stringSet = layoutCache.prefs.getStringSet("modules_master", null);
        ArrayList arrayList;
        if (stringSet != null) {
            arrayList = new ArrayList<>(stringSet.size());
            for (String str : stringSet) {
                Intrinsics.checkNotNull(str);
                // Stored keys carry the layout key prefix, which is stripped to get the module id.
                // Ids whose module no longer loads are skipped.
                Module loadModule = layoutCache.loadModule(StringsKt.replace(str, LayoutCache.layoutKey(""), "", false));
                if (loadModule != null) {
                    arrayList.add(loadModule);
                }
            }
        } else {
            arrayList = new ArrayList<>();
        }
        for (Module module : (ArrayList<Module>) arrayList) {
            // Category is compared with ==, so a module counts only when its category is the very
            // same value as the event's.
            if (module.getCategory() == event.category) {
                String moduleId = module.getId();
                this.moduleStates.put(moduleId, Boolean.TRUE);
            }
        }
    }

    public final void registerScreen(ModuleDeclaration moduleDeclaration, List<Module> list, Class<?> cls) {
        // Modules are sorted with ModuleComparator before being stored for the given screen class.
        ItemListPageType itemListPageType = new ItemListPageType(CollectionsKt.sortedWith((Iterable) list, new ModuleComparator(23)));
        TemplatedUiSettings templatedUiSettings = this.moduleRegistry;
        templatedUiSettings.viewCache.put(cls, itemListPageType);
        // The declaration must be non-null, because its properties are read here.
        UIProperties properties = moduleDeclaration.getProperties();
        templatedUiSettings.bindProperties(properties);
    }

    public ModuleRepository(ResourceHelper resourceHelper, TemplatedUiSettings templatedUiSettings, PepperRepository pepperRepository, LayoutCache layoutCache, Bus eventBus, StorageHelper storageHelper) {
        SharedPreferences prefs = layoutCache.prefs;
        this.resources = resourceHelper;
        this.moduleRegistry = templatedUiSettings;
        this.apiClient = pepperRepository;
        this.moduleCache = layoutCache;
        this.eventRegistrar = eventBus;
        this.checkInRepository = storageHelper;
        this.moduleStates = new HashMap<>();
        this.tenantId = resourceHelper.getString(R.string.tenantId);
        try {
            // The anchor screen is restored only when screens were cached before.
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
                    Iterable ids = (Iterable) (moduleIds == null ? EmptyCollections.EMPTY_LIST : moduleIds);
                    ArrayList arrayList = new ArrayList<>();
                    // Keeps anchor module ids that exist in the cache, in declaration order. A
                    // null id fails the check and falls into the catch below.
                    for (Object item : ids) {
                        String str = (String) item;
                        Intrinsics.checkNotNull(str);
                        if (layoutCache.hasModule(str)) {
                            arrayList.add(item);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList<>();
                    for (String str2 : (ArrayList<String>) arrayList) {
                        Intrinsics.checkNotNull(str2);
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
            // Any failure while restoring wipes every cached preference, so the next start begins
            // with an empty cache.
            e.printStackTrace();
            prefs.edit().clear().apply();
        }
        // Registration sits outside the try, so refresh events are received even when restoring
        // fails.
        eventBus.register(this);
    }
}
