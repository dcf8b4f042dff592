/*
 * Base dialog fragment that plugs into Hilt: it wraps the host context so lookups reach the
 * fragment's component, builds that component lazily once, and injects fields when the fragment
 * attaches. Both onAttach overloads call super first, then build the wrapper from the now non-null
 * super context, then inject. injectDependencies runs its body once per instance, however many
 * attach calls arrive. getContext and onGetLayoutInflater both hand out wrapped contexts, so
 * callers and inflated views see the component-aware context rather than the raw host.
 */
package app.stamps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialogFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.di.AppComponent;
import app.di.AppComponent2;
import binding.LayoutBinding;
import navigation.AppNavigator;
import common.CommonUtils;
import support.HiltSupport;
import events.EventBus;
import components.GeneratedComponentInterface;
import app.checkin.ResourceManager;

public abstract class HiltBaseFragment<V extends MvpView, T extends BasePresenter<V>, VB extends androidx.viewbinding.ViewBinding>
        extends BaseDialogFragment<V, T, VB> implements GeneratedComponentInterface {

    /** Whether the dependencies have already been injected. */
    public boolean injected = false;
    /**
     * Set from the host context when the wrapper is built; getContext uses it to decide whether to
     * return null while detached.
     */
    public boolean contextAvailable;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile together with lock, so the double-checked creation in getComponent publishes one
     * fully built instance to every thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object lock = new Object();

    /**
     * Lazily wraps the host context for this fragment.
     */
    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = CommonUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object getComponent() {
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return getComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the super context is null; unless contextAvailable was set, callers get
        // null rather than a wrapper built around nothing.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater splitInstaller = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated by this fragment resolve through
        // the same component.
        return splitInstaller.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(splitInstaller, this));
    }

    /**
     * Injects the dialog's fields from the component, once.
     */
    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            // Casts this to PhysicalStampAwardDialog and the component to AppComponent, so only
            // that dialog with that component can pass through here; anything else throws
            // ClassCastException.
            EmptyScreenRoot component = (EmptyScreenRoot) getComponent();
            PhysicalStampAwardDialog fragment = (PhysicalStampAwardDialog) this;
            AppComponent appComponent = (AppComponent) component;
            fragment.setUiDecorator((app.modules.ComponentStyler) appComponent.activityComponent.stylerProvider.get());
            AppComponent2 singletonComponent = appComponent.singletonComponent;
            fragment.navigator = (AppNavigator) appComponent.navigatorProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (ResourceManager) singletonComponent.resourceManagerProvider.get();
            fragment.presenter = (RewardViewModel) appComponent.rewardViewModelProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // A fragment re-attached to a new activity would keep a wrapper bound to the old one; this
        // check reports that case with the given message.
        HiltSupport.checkState(
                manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectDependencies();
    }
}
