/*
 * Contract for a module view: getContainer exposes its ViewGroup, and bindModule fills it from one
 * Module using the repository, session, tenant flags and view factory passed in.
 */
package app.factories;

import android.view.ViewGroup;

import com.dorvono.peppersdk.model.view.Module;

import app.checkin.TenantConfig;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;

public interface ModuleRenderer {
    ViewGroup getContainer();

    void bindModule(PepperRepository apiRepository, StorageHelper session, TenantConfig featureFlags, ModuleViewFactory factory, Module module);
}
