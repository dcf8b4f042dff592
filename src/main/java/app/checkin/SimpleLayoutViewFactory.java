/*
 * Supplies a ViewFactory whose createView inflates one fixed binding and returns that binding's
 * root view. The constructor keeps the repository, storage, tenant settings and resources it is
 * given as public fields.
 */
package app.checkin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.anchor.MainV4BindingInflater;
import app.factories.ModuleViewFactory;
import app.modules2.ScreenSource;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;

/**
 * Builds a screen laid out in the simple style: the anchor screen's own views (fragment_main_v4),
 * without module containers.
 */
public final class SimpleLayoutViewFactory implements ViewFactory {
    public final PepperRepository layoutDataSource;
    public final StorageHelper storage;
    public final TenantConfig configDataManager;
    public final ResourceHelper resourceHelper;

    public SimpleLayoutViewFactory(PepperRepository layoutDataSource, StorageHelper storage, TenantConfig configDataManager, ResourceHelper resourceHelper) {
        this.layoutDataSource = layoutDataSource;
        this.storage = storage;
        this.configDataManager = configDataManager;
        this.resourceHelper = resourceHelper;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container, ScreenSource screenSource, ModuleViewFactory viewFactory) {
        // Passing false asks the inflater not to add the root to container, so the caller attaches
        // the returned view itself; screenSource and viewFactory play no part in the result.
        return MainV4BindingInflater.INSTANCE.invoke(inflater, container, false).getRoot();
    }
}
