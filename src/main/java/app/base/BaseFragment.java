package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import events.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.checkin.Analytics;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import dialogs.DialogFactory;
import events.ActivityResultEvent;
import events.PermissionResultEvent;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function3;
import navigation.AppNavigator;

/**
 * Base of the full-screen fragments that the navigator puts in the activity's container. It
 * inflates the binding, ties the presenter's view to the fragment's attachment, registers on the
 * event bus while resumed, logs the screen view and hands the title to the activity's toolbar.
 * The generated Hilt bases fill the public fields on attach; some of them name a field differently
 * (uiDecorator, styler and componentStyler are the same styler), so each getter takes whichever
 * of its names was set. A subclass supplies its parts under one of several names (the binding
 * inflater, the view contract, the tag, the title, the setup step): each default hands on to the
 * next name, so whichever one a subclass overrides is used.
 */
public abstract class BaseFragment<V extends MvpView, T extends BasePresenter, VB extends ViewBinding> extends Fragment {
    public static final int DEFAULT_ID = 0;

    public EventBus eventBus;
    public StorageHelper storageHelper;
    public ResourceHelper resourceManager;
    public ResourceHelper resourceHelper;
    public ComponentStyler uiDecorator;
    public ComponentStyler styler;
    public ComponentStyler componentStyler;
    public AppNavigator navigationCallback;
    public AppNavigator navigator;
    public TenantConfig configDataManager;
    public T presenter;
    public T viewModel;
    public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);

    private VB binding;
    private final List<DialogFragment> pendingDialogs = new ArrayList<>();

    // --- the parts a subclass supplies ---

    public Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater() {
        return getInflater();
    }

    public Function3<LayoutInflater, ViewGroup, Boolean, VB> getInflater() {
        return getAnalyticsEvent();
    }

    public Function3<LayoutInflater, ViewGroup, Boolean, VB> getAnalyticsEvent() {
        throw new IllegalStateException(getClass().getSimpleName() + " has no binding inflater");
    }

    public MvpView getMvpView() {
        return getViewContract();
    }

    public MvpView getViewContract() {
        return getViewHost();
    }

    public MvpView getViewHost() {
        return getScreenHost();
    }

    public MvpView getScreenHost() {
        return this instanceof MvpView ? (MvpView) this : null;
    }

    public String getFragmentTag() {
        return getScreenTag();
    }

    public String getScreenTag() {
        return getLogTag();
    }

    public String getLogTag() {
        return getFragmentName();
    }

    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    public String getScreenName() {
        return getAnalyticsName();
    }

    public String getAnalyticsName() {
        return getFragmentTag();
    }

    public String getTitle() {
        return getScreenTitle();
    }

    public String getScreenTitle() {
        return getToolbarTitle();
    }

    public String getToolbarTitle() {
        return getPageTitle();
    }

    public String getPageTitle() {
        return getSubtitle();
    }

    public String getSubtitle() {
        return getTitleOverride();
    }

    public String getTitleOverride() {
        return getSeparator();
    }

    /** The last name in the title chain; a screen that names its title this way overrides it. */
    public String getSeparator() {
        return null;
    }

    public void setupViews() {
        initViews();
    }

    public void initViews() {
        bindViews();
    }

    public void bindViews() {
        setUpViews();
    }

    public void setUpViews() {
        onViewBound();
    }

    public void onViewBound() {
    }

    /**
     * Called by the activity's pull-to-refresh while this fragment is registered for it.
     */
    public void onPullToRefresh(SwipeRefreshLayout layout) {
        setupSwipeRefresh(layout);
    }

    public void setupSwipeRefresh(SwipeRefreshLayout layout) {
        layout.setRefreshing(false);
    }

    // --- injected parts ---

    public final EventBus getEventBus() {
        return eventBus;
    }

    public final StorageHelper getStorageHelper() {
        return storageHelper;
    }

    public final ResourceHelper getResourceManager() {
        return resourceManager != null ? resourceManager : resourceHelper;
    }

    public final ResourceHelper getResourceHelper() {
        return getResourceManager();
    }

    public final ComponentStyler getUiDecorator() {
        return uiDecorator != null ? uiDecorator : styler != null ? styler : componentStyler;
    }

    public final ComponentStyler getStyler() {
        return getUiDecorator();
    }

    public final ComponentStyler getComponentStyler() {
        return getUiDecorator();
    }

    /** The styler again, under the name the screens that style fonts with it use. */
    public final ComponentStyler getFontManager() {
        return getUiDecorator();
    }

    public final AppNavigator getNavigationCallback() {
        return navigationCallback != null ? navigationCallback : navigator;
    }

    public final AppNavigator getNavigator() {
        return getNavigationCallback();
    }

    /** The navigator again, under the name the login steps call it by. */
    public final AppNavigator navigator() {
        return getNavigationCallback();
    }

    public TenantConfig getConfigDataManager() {
        return configDataManager;
    }

    public final T getPresenter() {
        return presenter != null ? presenter : viewModel;
    }

    public final T getViewModel() {
        return getPresenter();
    }

    public final T requireViewModel() {
        return getPresenter();
    }

    public VB getBinding() {
        return binding;
    }

    public final VB requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The binding of " + getClass().getSimpleName() + " is used outside its view's lifetime");
        }
        return binding;
    }

    // --- lifecycle ---

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the last child (a dialog, say) goes, this screen is visible again: it re-logs its
        // view and its title.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new DetachCallback(1, this), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getBindingInflater().invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is injected after attach, so its view is attached here, before setup;
        // attaching replays what the presenter queued while no view was attached.
        getPresenter().attachView(getMvpView());
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        if (getActivity() != null) {
            Analytics.INSTANCE.logScreenView(getScreenName());
        }
        updateTitle();
        // Dialogs asked for while the state could not change are shown now.
        List<DialogFragment> queued = new ArrayList<>(pendingDialogs);
        pendingDialogs.clear();
        for (DialogFragment dialog : queued) {
            showOrQueueDialog(dialog);
        }
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // Without a view the presenter queues its view actions until the next view is created.
        getPresenter().attachView(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        getPresenter().destroy();
        pendingDialogs.clear();
        super.onDestroy();
        // The binding outlives its view until the fragment goes: work the view posted while it
        // was still shown (the onboarding card's slide out on pause) runs after the view is gone.
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        eventBus.post(new ActivityResultEvent(requestCode, resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        eventBus.post(new PermissionResultEvent(permissions, grantResults));
    }

    /**
     * Shows this screen's title in the activity's toolbar; no title hides the toolbar.
     */
    public void updateTitle() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).onMessage(getTitle());
        }
    }

    // --- dialogs ---

    /**
     * Shows the dialog on this fragment's child manager, or keeps it until onResume while the
     * fragment is not started (a transaction then would throw).
     */
    public void showOrQueueDialog(DialogFragment dialog) {
        if (isAdded() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            try {
                dialog.show(getChildFragmentManager(), "dialog");
            } catch (IllegalStateException ignored) {
            }
        } else {
            pendingDialogs.add(dialog);
        }
    }

    /** Shows the dialog, or keeps it until the fragment is started, as showOrQueueDialog does. */
    public void showDialog(DialogFragment dialog) {
        showOrQueueDialog(dialog);
    }

    public void showAlertDialog(String message) {
        showAlertDialog(message, null, true);
    }

    /**
     * An error dialog with the message; the listener, when given, runs on its button.
     */
    public void showAlertDialog(String message, View.OnClickListener onButton, boolean cancelable) {
        MessageDialogFragment dialog = DialogFactory.create(DialogType.ERROR, null, message);
        if (onButton != null) {
            dialog.buttonOneListener = onButton;
        }
        dialog.setCancelable(cancelable);
        showOrQueueDialog(dialog);
    }

    public void showErrorDialog(String message) {
        showAlertDialog(message, null, true);
    }

    public void showErrorDialog(String message, View.OnClickListener onButton, boolean cancelable) {
        showAlertDialog(message, onButton, cancelable);
    }

    /**
     * The default-argument form of the call above: each set bit of mask leaves that parameter at
     * its default (bit 1: no button listener, bit 2: cancelable).
     */
    public static void showErrorDialog(BaseFragment fragment, String message, View.OnClickListener onButton, int mask) {
        fragment.showErrorDialog(message, (mask & 2) != 0 ? null : onButton, true);
    }
}
