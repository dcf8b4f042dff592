package navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.anchor.AnchorFragment;
import app.award.RewardDetailsDialogFragment;
import app.base.BaseActivity;
import checkin.MarkdownType;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import app.location.details.LocationDetailsFragment;
import app.locations.LocationSearchFragment;
import app.markdown.MarkdownFragment;
import app.order.OrderingUIFocusAction;
import app.order4.ActiveOrderFragment;
import app.paymentmethod.PaymentMethodFragment;
import app.util.MiscUtils;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.order.OrderV4;

import androidx.core.os.BundleKt;

import services.ItemType;

import dialogs.DialogFactory;
import intents.IntentFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Class for convenience navigation methods that hides navigation implementation details from client
 * classes.
 */
public final class AppNavigator {

    public final BaseActivity activity;
    public final NavigationManager navigationManager;
    // The same manager, as the welcome flow reads it.
    public final NavigationManager router;
    // The same manager, as the sign-in and account screens read it.
    public final NavigationManager fragmentNavigator;
    // The activity as a context, as the debug screen reads it.
    public final Context context;
    // The activity again, as the payment screens show their dialogs through it.
    public final BaseActivity dialogHost;

    public AppNavigator(
            BaseActivity activity,
            NavigationManager navigationManager
    ) {
        this.activity = activity;
        this.navigationManager = navigationManager;
        this.router = navigationManager;
        this.fragmentNavigator = navigationManager;
        this.context = activity;
        this.dialogHost = activity;
    }

    /**
     * Resets the container, so home becomes the only content with no back stack entries.
     */
    public static void openHome(final AppNavigator navigator) {
        final AnchorFragment fragment = new AnchorFragment();
        navigator.navigationManager.resetTo(fragment);
    }

    /**
     * Bits of defaultsMask mark the optional arguments that take their default values.
     */
    public static void openItemFilter(
            final AppNavigator navigator,
            final ItemType[] itemType,
            List preSelectedItems,
            final boolean limitLocationsRange,
            final boolean dontAskForPermissions,
            Function1 onResultSelected,
            Function0 callback,
            final int defaultsMask
    ) {
        // Each set bit replaces one argument with its default. 2 drops the preselected items, 4
        // and 8 force the flags to false, 0x10 and 0x20 drop the callbacks. For example, 0x12
        // passes no preselected items and no result callback.
        if ((defaultsMask & 2) != 0) {
            preSelectedItems = null;
        }
        final boolean limitRange = (defaultsMask & 4) != 0 ? false : limitLocationsRange;
        final boolean skipPermissions = (defaultsMask & 8) != 0 ? false : dontAskForPermissions;
        final Function1 resultCallback = (defaultsMask & 0x10) != 0 ? null : onResultSelected;
        final Function0 clearCallback = (defaultsMask & 0x20) != 0 ? null : callback;
        // The Bundle needs an ArrayList, so the items are copied into one. A null list stays null.
        final ArrayList filterBody = preSelectedItems != null ? new ArrayList<>((Collection) preSelectedItems) : null;
        // itemType must not be null. Its copy is stored under the argument key as an Object array.
        final Object[] item = Arrays.copyOf(itemType, itemType.length);
        final Bundle args = new Bundle(3);
        args.putSerializable("argItemTypes", item);
        args.putParcelableArrayList("argPreSelectedFilters", filterBody);
        args.putBoolean("limitLocationsRange", limitRange);
        args.putBoolean("dontAskForPermissions", skipPermissions);
        final LocationSearchFragment fragment = new LocationSearchFragment();
        fragment.setArguments(args);
        // The callbacks are set as fields and are not part of the arguments. Only the Bundle is
        // kept when the system recreates the fragment.
        fragment.onResultSelected = resultCallback;
        fragment.clearCallback = clearCallback;
        // Clears the whole back stack before showing the search screen.
        navigator.navigationManager.popAllAndAdd(fragment);
    }

    public static void showAddDialog(final AppNavigator navigator) {
        final Bundle args = new Bundle(1);
        // The payment method screen is told not to close itself after a card is added.
        args.putBoolean("close_after_add", false);
        final PaymentMethodFragment fragment = new PaymentMethodFragment();
        fragment.setArguments(args);
        // Pushed onto the back stack, so back returns to the screen that opened it.
        navigator.navigationManager.addFragment(fragment, true);
    }

    public final void startActivityClearTop(final Bundle extras, final Class targetActivityClass) {
        Context context = activity;
        final Intent intent = new Intent(context, targetActivityClass);
        // Starts in a new task, clearing the current one
        intent.addFlags(268468224);
        // Extras are optional. Null starts the activity with none.
        if (extras != null) {
            intent.putExtras(extras);
        }

        context.startActivity(intent);
    }

    public static void openBrowser(final AppNavigator navigator, final String url) {
        Context context = navigator.activity;
        final Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("EXTRA_URL", url);
        // Headers are passed explicitly as null, so the browser gets the URL only.
        intent.putExtra("EXTRA_HEADERS", (Bundle) null);
        context.startActivity(intent);
    }

    public final void showMessage(final String message) {
        activity.showMessageDialog(message);
    }

    public final void showAlert(final String title, final String message) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        DialogFactory.showAlert(title, message, fragmentManager);
    }

    public final void showAwardDialog(final Award award) {
        final RewardDetailsDialogFragment dialog = new RewardDetailsDialogFragment();
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("award", award);
        dialog.setArguments(bundle);
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // show throws IllegalStateException once the activity state is saved. The dialog is then
        // not shown and no error is raised.
        try {
            dialog.show(fragmentManager, "dialog");
        } catch (final IllegalStateException ignored) {
        }
    }

    public final void openBill(final OrderV4 order) {
        Context context = activity;
        final Intent intent = new Intent(context, BillMainActivity.class);
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    /**
     * Pops until popBackStackImmediate reports nothing left. No fragment is added afterwards.
     */
    public final void popAll() {
        while (navigationManager.fragmentManager.popBackStackImmediate()) ;
    }

    public final void openBootScreen(final Bundle extras) {
        startActivityClearTop(extras, BootActivity.class);
    }

    public final void openMain(final Bundle extras) {
        startActivityClearTop(extras, MainActivity.class);
    }

    public final void openLocation(final String locationId) {
        final LocationDetailsFragment fragment = new LocationDetailsFragment();
        final LocationDetailsFragment fragment2 = fragment;
        final Bundle arguments = new Bundle();
        // The argument key differs per fragment: "location" here, "location_id" in openStartTab.
        // It must match the key the target fragment reads.
        arguments.putString("location", locationId);
        fragment2.setArguments(arguments);
        navigationManager.addFragment(fragment, true);
    }

    public final void showOptionsDialog() {
        MessageDialogFragment dialog = DialogFactory.create(DialogType.SIGN_IN_REQUIRED, null, null);
        // Button two only dismisses, while button one restarts the task at the welcome screen.
        dialog.buttonTwoListener = new DialogClickListener(dialog, 0);
        dialog.buttonOneListener = new NavigationClickListener(this, 1);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        try {
            dialog.show(fragmentManager, "dialog");
        } catch (final IllegalStateException e) {
        }
    }

    public final void showConfirmDialog() {
        MessageDialogFragment dialog = DialogFactory.create(DialogType.ADD_PAYMENT_CARD, null, null);
        // Button one opens the payment method screen on the back stack.
        dialog.buttonOneListener = new NavigationClickListener(this, 0);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        try {
            dialog.show(fragmentManager, "dialog");
        } catch (final IllegalStateException e) {
        }
    }

    public final void openStartTab(final String locationId) {
        final OpenOrJoinTabFragment fragment = new OpenOrJoinTabFragment();
        final Bundle bundleOf = BundleKt.bundleOf(new Pair("location_id", locationId));
        fragment.setArguments(bundleOf);
        navigationManager.addFragment(fragment, true);
    }

    public final void openPreOrder(final String locationId, final OrderingUIFocusAction action) {
        Context context = activity;
        // The last argument marks the parameters left at their defaults
        final Intent intent = IntentFactory.createPreOrderIntent(context, OrderType.PREORDER, locationId, null, null, null, action, 56);
        context.startActivity(intent);
    }

    public final void openPreOrderTable(final String locationId, final String tableId, final String tableName, final OrderingUIFocusAction action) {
        Context context = activity;
        // The last argument marks the parameters left at their defaults
        final Intent intent = IntentFactory.createPreOrderIntent(context, OrderType.ORDER_TO_TABLE, locationId, tableId, tableName, null, action, 32);
        context.startActivity(intent);
    }

    public final void openOrderTracking(final OrderV4 order) {
        final ActiveOrderFragment fragment = new ActiveOrderFragment();
        final ActiveOrderFragment fragment2 = fragment;
        final Bundle arguments = new Bundle();
        arguments.putSerializable("order", order);
        fragment2.setArguments(arguments);
        navigationManager.addFragment(fragment, true);
    }

    public final void openAssetPrivacy() {
        final MarkdownFragment infoSheet = MiscUtils.newInfoSheet(MarkdownType.ASSET_PRIVACY);
        navigationManager.addFragment(infoSheet, true);
    }

    /**
     * Restarts at the boot screen with the launch extras, as the sign-in flows do once the user is
     * in. Null extras start it with none.
     */
    public final void openFromExtras(final Bundle extras) {
        openBootScreen(extras);
    }

    /**
     * Closes the screen's activity.
     */
    public final void close() {
        activity.finish();
    }

    /** Starts the activity in a new task, as startActivityClearTop does (the account screen's name). */
    public final void openActivity(final Bundle extras, final Class targetActivityClass) {
        startActivityClearTop(extras, targetActivityClass);
    }

    /** Shows the award's details dialog, as showAwardDialog does. */
    public final void openAward(final Award award) {
        showAwardDialog(award);
    }

    /** Opens the location's details screen, as openLocation does. */
    public static void openLocationPage(final AppNavigator navigator, final String locationId) {
        navigator.openLocation(locationId);
    }

    /** Opens the payment method screen on the back stack, as the add-card dialog's button does. */
    public final void openPaymentMethods() {
        showAddDialog(this);
    }

    /** Opens the web page in the in-app browser, as openBrowser does. */
    public static void openUrl(final AppNavigator navigator, final String url) {
        openBrowser(navigator, url);
    }

    /** Opens the payment method screen to add a card, on the back stack (the account screen's entry). */
    public static void addPaymentMethod(final AppNavigator navigator) {
        showAddDialog(navigator);
    }

    /** Asks a signed-out user to sign in: the dialog whose button restarts at the welcome screen. */
    public final void showSignIn() {
        showOptionsDialog();
    }

    /** Goes back as the system back button does: the top screen of the back stack, else the activity. */
    public final void goBack() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /** Opens the order's tracking, as openOrderTracking does (the order-created dialog's name). */
    public final void openOrder(final OrderV4 order) {
        openOrderTracking(order);
    }

    /** Goes back one screen, as goBack does (the details screens' name). */
    public static void navigateUp(final AppNavigator navigator) {
        navigator.goBack();
    }
}
