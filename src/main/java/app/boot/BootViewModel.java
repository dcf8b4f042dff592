package app.boot;

import android.os.Bundle;

import app.base.BasePresenter;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.localization.LocalizedText;
import app.modules2.ModuleRepository;
import app.pepper.support.StorageHelper;
import app.ui.binding.ActivityBootBinding;
import app.versioning.VersioningRepository;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import dagger.Lazy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function1;

/**
 * Presenter of the boot screen. It checks the app version and loads the tenant settings and the
 * home layout; VersionCheckHandler turns the version answer
 * into the next step: an update dialog, or on into the app (the welcome flow when signed out,
 * the main screen when signed in). A failure shows its message with retry and skip.
 */
public final class BootViewModel extends BasePresenter {
    public final ModuleRepository moduleRepository;
    public final StorageHelper storageHelper;
    public final VersioningRepository versioningRepository;
    public final ResourceHelper resourceManager;
    public final Lazy bootDependency;
    public final LocalizedText localizedText;
    public final TenantConfig configDataManager;

    public BootViewModel(ModuleRepository moduleRepository, StorageHelper storageHelper, VersioningRepository versioningRepository,
                         ResourceHelper resourceManager, Lazy bootDependency, LocalizedText localizedText, TenantConfig configDataManager) {
        this.moduleRepository = moduleRepository;
        this.storageHelper = storageHelper;
        this.versioningRepository = versioningRepository;
        this.resourceManager = resourceManager;
        this.bootDependency = bootDependency;
        this.localizedText = localizedText;
        this.configDataManager = configDataManager;
    }

    /**
     * Starts the boot: the version check, then the tenant settings and the home layout's modules;
     * the version result is handled on the main thread once all have loaded.
     */
    public final void fetchTenantSettings() {
        Single check = versioningRepository.checkVersion()
                .flatMap(result -> configDataManager.refreshSettings()
                        .andThen(moduleRepository.loadLayout().ignoreElement())
                        .toSingleDefault(result));
        VersionCheckHandler onResult = new VersionCheckHandler(this, 3);
        VersionCheckHandler onError = new VersionCheckHandler(this, 1);
        addDisposable(check.observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult::invoke, error -> onError.invoke((Throwable) error)));
    }

    /**
     * The version needs no update: the boot goes on into the app.
     */
    public final void observeSmartlookState() {
        new VersionCheckHandler(this, 0).invoke(Boolean.TRUE);
    }

    /**
     * Runs the step on the boot screen, now or once it is attached.
     */
    public final void postAction(Function1 action) {
        runWhenAttached(action);
    }

    /**
     * A failure shows its message with the retry and skip buttons; a success hides them.
     */
    public final void postResult(boolean success, Throwable error) {
        runWhenAttached(view -> {
            BootActivity activity = (BootActivity) view;
            if (!success) {
                String message = error != null && error.getMessage() != null ? error.getMessage()
                        : resourceManager.getString(com.elnono.tenants.itsu.R.string.error_abstract);
                ((ActivityBootBinding) activity.getBinding()).messageText.setText(message);
            }
            activity.setButtonVisibility(!success, true);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void restoreState(Bundle state) {
    }
}
