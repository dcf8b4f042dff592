/*
 * Hosts the home screen: it starts the home presenter, opens the home screen on a fresh launch,
 * follows a referral link in the launch intent, and shows push messages as dialogs, both from the
 * event bus and from a launching notification. Screens report themselves through currentView,
 * whose value switches the pull-to-refresh on or off and points it at that screen. The app bar is
 * shown with a title or hidden through onMessage. The Hilt component is created lazily, once,
 * under a lock.
 */
package com.elnono.tenants.tenantname.features.main;

import actions.ReferralAction;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appbar.ItemNote;
import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.MvpView;

import basket.BasketFragment;

import binding.MainBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;

import dialogs.DialogFactory;

import events.PushNotificationEvent;
import events.RefreshCompleteEvent;
import events.RefreshModuleCategoryEvent;

import app.ui.home.ActivityHomeBindingInflater;
import home.HomePresenter;
import home.HomeView;
import app.ui.home.ReferralResponseHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.x_2;

import java.util.ArrayList;

import navigation.AppNavigator;

import push.PushMessageType;

import reactive.EmitterHolder;

import app.pepper.support.StorageHelper;
import app.pepper.support.StringPrefWriter;


import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;

import com.squareup.otto.Subscribe;

import tabs.TabState;

import app.checkout.MainThread;

import viewmodel.CarouselCallback;
import kotlin.jvm.functions.Function1;
import strings.StringOps;
import app.debugconfig.m_2;
import components.GeneratedComponentInterface;

public final class MainActivity extends BaseActivity implements HomeView, GeneratedComponentInterface
{

    public static final int defaultCode = 0;
    public final MainActivity view;
    public final int fragmentContainerId = R.id.fragmentContainer;
    public final String tag = "MainActivity";

    public MainActivity()
    {
        super();
        // Registers a listener that the activity runs when its context becomes available.
        addOnContextAvailableListener(new ItemNote(this, 3));
        // Kept as a field so that getConfig can hand back this activity as the view.
        this.view = this;
    }



    /**
     * Called by the Otto event bus for each posted PushNotificationEvent, and directly from
     * onPostCreate when the activity was launched from a notification.
     */
    @Subscribe
    public final void displayPushNotificationAsDialog(PushNotificationEvent event)
    {
        m_2.t(event, "event");
        ArrayList list = MessageDialogFragment.instances;
        MessageDialogFragment dialog = DialogFactory.create(DialogType.INFO, this.getString(R.string.dialog_notification_recevied_text), event.message);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        m_2.s(fragmentManager, "getSupportFragmentManager(...)");
        // Showing a dialog after the activity state is saved throws IllegalStateException; the
        // dialog is then dropped, while the CREDIT refresh below still runs.
        try {
            dialog.show(fragmentManager, "dialog");
        } catch (IllegalStateException ignored) {
        }

        // refresh the awards tab after receiving a CREDIT push notification
        if (event.type == PushMessageType.CREDIT) {
            this.getEventBus().post(new RefreshModuleCategoryEvent(TabState.AWARDS));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Passes the superclass's default factory to CarouselCallback.createFactory and returns
        // whatever that builds, so view models of this activity come from it.
        return CarouselCallback.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Function1 getBindingInflater()
    {
        return ActivityHomeBindingInflater.INSTANCE;
    }

    @Override
    public final int getLayoutId()
    {
        return this.fragmentContainerId;
    }

    @Override
    public final String getScreenName()
    {
        return this.tag;
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState)
    {
        // The presenter is started on every creation, including a recreation with saved state.
        super.onPostCreate(savedInstanceState);
        ((HomePresenter) this.getPresenter()).start();

        // Only a fresh launch opens the home screen; after a recreation the restored state is left
        // as it is.
        if (savedInstanceState == null) {
            AppNavigator.openHome(this.getNavigationCallback());
        }

        if (this.getIntent().getData() != null) {
            // referral code kept under pepper_ref_code
            StorageHelper storageHelper = this.storageHelper;
            // A missing storage helper ends this method with an exception here, as it does at each
            // later check of the same kind.
            if (storageHelper == null) {
                m_2.s0("storageHelper");
                throw null;
            }

            String refCode = storageHelper.preferences.getString("pepper_ref_code", "");

            // Null and blank codes count alike; for example a stored code of only spaces is blank.
            boolean isBlank = refCode == null || StringOps.isBlank(refCode);
            boolean hasLinkCode = this.getIntent().getData().getQueryParameter("code") != null;

            // With no stored code, or a blank one, nothing below runs unless the link carries a
            // code.
            if (!isBlank || hasLinkCode) {
                // Worked through: a stored "" and a link ending in ?code=AB12 give isBlank true
                // and hasLinkCode true, so this block runs and stores AB12; a stored "XY" with no
                // code in the link also runs it, skipping only the write.
                if (getIntent().getData()!=null) {
                    Uri data = this.getIntent().getData();
                    String code = data!=null?data.getQueryParameter("code"): null;
                    if (code != null) {
                        StorageHelper codeStorage = this.storageHelper;
                        if (codeStorage ==null ) {
                            m_2.s0("storageHelper");
                            throw null;
                        }
                        // The code from the link replaces the stored one through a writer run on
                        // the main thread.
                        MainThread.runOnMainThread(new StringPrefWriter(codeStorage,code,3));
                    }
                    // Clearing the data means code that checks this intent's data later in the
                    // activity finds none, so the same link is not handled twice.
                    this.getIntent().setData(null);
                }

                StorageHelper referralStorage = this.storageHelper;
                if (referralStorage == null) {
                    m_2.s0("storageHelper");
                    throw null;
                }

                // Read again rather than reusing refCode, since the block above may have stored a
                // code taken from the link.
                String storedCode = referralStorage.preferences.getString("pepper_ref_code", "");

                HomePresenter homePresenter = (HomePresenter) this.getPresenter();
                boolean repeat ;
                repeat =  storedCode == null || StringOps.isBlank(storedCode);
                if (!repeat) {
                    // The lookup is built as a chain: the repository's single, then three
                    // single-operator stages that each wrap a BasketFragment static member, then a
                    // maybe-operator stage with the ReferralAction; nothing runs until subscribe
                    // below.
                    x_2 referralLookup = homePresenter.referralRepository.lookupReferral(storedCode);
                    BasketFragment relatedProduct = BasketFragment.relatedProduct;

                    io.reactivex.internal.operators.single.h_2 lookupStage = new io.reactivex.internal.operators.single.h_2(referralLookup, new EmitterHolder(relatedProduct,10), 2);
                    BasketFragment lookupValidator = BasketFragment.lookupValidator;

                    io.reactivex.internal.operators.single.h_2 validatedStage = new io.reactivex.internal.operators.single.h_2(lookupStage, new EmitterHolder(lookupValidator,11), 3);
                    BasketFragment lookupMapper = BasketFragment.lookupMapper;

                    io.reactivex.internal.operators.single.h_2 mappedStage = new io.reactivex.internal.operators.single.h_2(validatedStage, new EmitterHolder(lookupMapper,12), 1);
                    ReferralAction referralAction = new ReferralAction(26, homePresenter);
                    x_2 referralResult = new io.reactivex.internal.operators.maybe.i_2(mappedStage,5,referralAction);
                    // The handler built with 0 goes to the success slot of subscribe and the one
                    // built with 1 to the error slot, both on the same presenter.
                    ReferralResponseHandler successHandler = new ReferralResponseHandler(homePresenter,0);
                    ReferralResponseHandler errorHandler =new ReferralResponseHandler(homePresenter,1);
                    Disposable disposable = referralResult.subscribe(new EmitterHolder(successHandler,13), new EmitterHolder(errorHandler,14));
                    m_2.s(disposable, "subscribe(...)");
                    // Added to the presenter's disposables so the request is released together
                    // with the presenter's other subscriptions.
                    homePresenter.disposables.add(disposable);
                }
            }
        }

        Intent intent = this.getIntent();
        // A launch from a notification shows its text with the message's type, so a CREDIT also
        // triggers the awards refresh.
        if (intent.hasExtra("notificationMessage")) {
            String message = intent.getStringExtra("notificationMessage");
            m_2.q(message);
            // An absent type falls back to MESSAGE, which posts no awards refresh.
            PushMessageType type = intent.getParcelableExtra("pepper-type");
            this.displayPushNotificationAsDialog(new PushNotificationEvent(message, type != null ? type : PushMessageType.MESSAGE));
        }
    }

    /**
     * Bus handler that stops the pull-to-refresh spinner once a refresh reports that it is done.
     */
    @Subscribe
    public final void onRefreshComplete(RefreshCompleteEvent event)
    {
        m_2.t(event, "event");
        ((MainBinding) this.getBinding()).swipeRefresh.setRefreshing(false);
    }

    /**
     * Returns the activity itself as the view that the base class works with.
     */
    @Override
    public final MvpView getConfig()
    {
        return this.view;
    }

    @Override
    public final void initViews()
    {
        this.getUiDecorator().styleSecondaryText((CustomFontTextView) ((MainBinding) this.getBinding()).toolbarInclude.title);
        this.getUiDecorator().styleAppBar((AppBarLayout) ((MainBinding) this.getBinding()).toolbarInclude.appBarView);
        // The toolbar becomes the action bar before onMessage is called below, since onMessage
        // shows or hides that bar.
        this.setSupportActionBar((Toolbar) ((MainBinding) this.getBinding()).toolbarInclude.toolbarView);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        // Starts with no title, which hides the action bar until a screen sends one.
        this.onMessage((String) null);
        ComponentStyler uiDecorator = this.getUiDecorator();
        SwipeRefreshLayout swipeRefreshLayout = ((MainBinding) this.getBinding()).swipeRefresh;
        if (swipeRefreshLayout != null) {
            TemplatedUiSettings templatedUiSettings = uiDecorator.config;
            // The spinner cycles between the tint colour and the primary action background colour,
            // drawn on the highlight colour.
            int[] colorSchemeColors = new int[]{templatedUiSettings.tintColor, templatedUiSettings.primaryActionBackgroundColor};
            TemplatedUiSettings progressSettings = uiDecorator.config;
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(progressSettings.highlightColor);
            swipeRefreshLayout.setColorSchemeColors(colorSchemeColors);
        }

        // Stays off until a screen registers through currentView.
        this.setRefreshEnabled(false);
    }

    @Override
    public final void onEvent(BaseFragment fragment)
    {
        // Null means no screen takes refresh, so the listener is removed as well as the gesture
        // disabled, which also lets go of the last screen.
        if (fragment == null) {
            ((MainBinding) this.getBinding()).swipeRefresh.setOnRefreshListener(null);
            this.setRefreshEnabled(false);
        } else {
            this.setRefreshEnabled(true);
            MainBinding binding = (MainBinding) this.getBinding();
            f_2 listener = new f_2(fragment,13,this);
            binding.swipeRefresh.setOnRefreshListener(listener);
        }
    }

    @Override
    public final void onMessage(String message)
    {
        ActionBar supportActionBar = this.getSupportActionBar();
        // TextUtils.isEmpty is true for both null and "", so either one hides the bar and clears
        // the title.
        if (!TextUtils.isEmpty(message)) {
            if (supportActionBar != null && !supportActionBar.isShowing()) {
                supportActionBar.show();
            }

            ((CustomFontTextView) ((MainBinding) this.getBinding()).toolbarInclude.title).setText(message);
        } else {
            if (supportActionBar != null && supportActionBar.isShowing()) {
                supportActionBar.hide();
            }

            ((CustomFontTextView) ((MainBinding) this.getBinding()).toolbarInclude.title).setText((CharSequence) null);
        }

    }

    public final void setRefreshEnabled(boolean enabled)
    {
        // Calls setEnabled only when the state changes, for example from false to true; a repeated
        // request does nothing.
        if (((MainBinding) this.getBinding()).swipeRefresh.isEnabled() != enabled) {
            ((MainBinding) this.getBinding()).swipeRefresh.setEnabled(enabled);
        }

    }


    /**
     * The shown screen that takes the pull-to-refresh: a screen sets itself as it resumes and
     * clears the value as it pauses; each value goes to onEvent.
     */
    public final androidx.lifecycle.MutableLiveData<BaseFragment> currentView = new androidx.lifecycle.MutableLiveData<BaseFragment>() {
        @Override
        public void setValue(BaseFragment fragment) {
            super.setValue(fragment);
            // Runs after the value is stored, so the refresh wiring follows each change of screen.
            onEvent(fragment);
        }
    };

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /** The stored preferences, where the referral code is kept (injected with the activity). */
    public StorageHelper storageHelper;

    @Override
    public final void onInject() {

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The activity's navigator (the one BaseActivity holds for its screens). */
    public final AppNavigator getNavigator() {
        return getNavigationCallback();
    }
}
