/*
 * Base fragment that gives its subclass a wrapped context and a lazily built dependency component,
 * and injects dependencies once during attach. Both onAttach overloads first build the context
 * wrapper through initComponentManager and then call injectIfNeeded, which pulls providers from
 * the component returned by generatedComponent. getContext and onGetLayoutInflater hand out the
 * wrapped context, so context lookups and inflated views go through this fragment's component.
 */
package fenrotec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.MvpView;
import app.checkin.ResourceHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.modules.ComponentStyler;
import navigation.AppNavigator;
import app.pepper.support.StorageHelper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import checks.RuntimeChecks;
import helpers.FragmentSupport;
import events.EventBus;

public abstract class FenroTecBaseFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager
{
	public ViewComponentManager.FragmentContextWrapper componentManager;
	/**
	 * Volatile so that the double-checked lock in generatedComponent never exposes a half-built
	 * manager to another thread.
	 */
	public volatile FragmentComponentManager generatedComponent;
	public final Object componentLock;
	/**
	 * When true, getContext hands out the wrapper even while the base context is null.
	 */
	public boolean isContextReady;
	/**
	 * Shared by both onAttach overloads, so a second attach does not inject again.
	 */
	public boolean injectionDone;
	
	public FenroTecBaseFragment() {
		super();
		this.componentLock = new Object();
		this.injectionDone = false;
	}
	
	private void initComponentManager() {
		// Built only once; later calls keep the first wrapper, which is why onAttach(Activity)
		// checks that it still matches the incoming activity.
		if (this.componentManager == null) {
			this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.isContextReady = RuntimeChecks.isContextFixDisabled(super.getContext());
		}
	}
	
	// Injects the fragment's dependencies from the component once.
	public final void injectIfNeeded() {
		if (!this.injectionDone) {
			// The flag is set before any provider is called, so a repeated call returns early and
			// an injection that throws is not retried.
			this.injectionDone = true;
			final Object injector = this.generatedComponent();
			// The cast means this base works only for FenroTecByItemFragment; any other subclass
			// throws ClassCastException.
			final BaseFragment fragment = (FenroTecByItemFragment)this;
			final AppComponent appComponent = (AppComponent)injector;
			fragment.navigationCallback = (AppNavigator)appComponent.activityComponent.navigatorProvider.get();
			final AppComponent2 singletonComponent = appComponent.singletonComponent;
			fragment.uiDecorator = (ComponentStyler)singletonComponent.switchProvider17.get();
			fragment.eventBus = (EventBus)singletonComponent.switchProvider6.get();
			fragment.storageHelper = (StorageHelper)singletonComponent.switchProvider2.get();
			fragment.resourceManager = (ResourceHelper)singletonComponent.switchProvider8.get();
			fragment.presenter = (FenroTecPresenter)appComponent.fenroTecPresenterProvider.get();
		}
	}
	
	@Override
	public final Object generatedComponent() {
		if (this.generatedComponent == null) {
			synchronized (this.componentLock) {
				if (this.generatedComponent == null) {
					this.generatedComponent = new FragmentComponentManager(this);
				}
			}
		}
		return this.generatedComponent.generatedComponent();
	}
	
	@Override
	public final Context getContext() {
		// Before attach the base context is null, so null is returned unless isContextReady was
		// set.
		if (super.getContext() == null && !this.isContextReady) {
			return null;
		}
		this.initComponentManager();
		return this.componentManager;
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return FragmentSupport.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		this.initComponentManager();
		this.injectIfNeeded();
	}
	
	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		// Cloning with the wrapper makes views inflated by this fragment see the component-backed
		// context.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
	
	@Override
	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
		// Passes on the first attach, when no wrapper exists yet, and fails if a later attach
		// brings a different activity than the one the wrapper was built from.
		FragmentSupport.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initComponentManager();
		this.injectIfNeeded();
	}
}
