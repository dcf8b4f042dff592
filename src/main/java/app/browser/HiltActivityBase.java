/*
 * Shared base for two activities that picks its injection path from the constructor used: the int
 * constructor selects the browser path and inflates the browser layout, and the no-argument one
 * selects the PDF viewer path. Each constructor registers a context-available listener tagged by
 * mode. inject later copies providers from the generated component into the subclass's fields. The
 * component manager is created lazily and shared by generatedComponent and inject.
 */
package app.browser;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.ErrorHandler;

import app.di.ActivityComponentImpl;
import app.di.AppComponent2;

import app.modules.ComponentStyler;

import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;


import androidx.appcompat.app.AppCompatActivity;
import compat.ContextListener;
import com.elnono.tenants.itsu.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewer.PdfViewerInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import common.HiltViewModelFactories;

/*
 * Basic class for the Browser Activity and PDFViewerActivity class
 */
public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    // 0 for BrowserActivity, 1 for PDFViewerActivity
    public final int mode;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that the fields are filled at most once per instance.
     */
    public boolean injected = false;

    public HiltActivityBase() {
        super();
        mode = 1;
        // Called after mode is assigned, because the switch reads mode to choose the listener tag.
        addInjectionListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void addInjectionListener() {
        switch (mode) {
            case 0:
                addOnContextAvailableListener(new ContextListener(this, 4));
                return;
            default:
                addOnContextAvailableListener(new ContextListener(this, 5));
                return;
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so that two threads racing past the first check
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        switch (mode) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The cast of this to the activity type must match the mode, or it throws
                    // ClassCastException; a subclass that uses the wrong constructor fails here.
                    browser.BrowserInjector injector = (browser.BrowserInjector) generatedComponent();
                    ((BrowserActivity) this).uiDecorator = (ComponentStyler) ((ActivityComponentImpl) injector).appComponent.componentStylerProvider.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    PdfViewerInjector injector = (PdfViewerInjector) generatedComponent();
                    PDFViewerActivity activity = (PDFViewerActivity) this;
                    AppComponent2 appComponent = ((ActivityComponentImpl) injector).appComponent;
                    activity.errorHandler = (ErrorHandler) appComponent.errorHandlerProvider.get();
                    activity.componentStyler = (ComponentStyler) appComponent.componentStylerProvider.get();
                }
                return;
        }
    }

    public HiltActivityBase(int i) {
        super(R.layout.activity_browser);
        // This constructor is the only one that sets mode zero and inflates the browser layout.
        mode = 0;
        addInjectionListener();
    }
}
