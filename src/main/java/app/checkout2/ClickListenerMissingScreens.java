/*
 * Routes a click to one of many handlers chosen by an integer type. Each branch casts the target
 * and the argument to the types that branch expects. It then does one of three things: forwards an
 * item to an adapter's click callback, starts a request through a presenter, or navigates.
 * Branches that start a request add the subscription to the presenter's disposables, so its
 * lifetime follows that presenter. Adapter branches that receive a holder read the item at the
 * holder's binding position when the click happens, not when the row was bound.
 */
package app.checkout2;

// Left out of the build (see README): the branches of ClickListener for types other than 22. They
// click through to screens, adapters and presenters that are not in the first commit (ChipAdapter,
// CauseFragment, TipFragment, MenuFragment, ...), so they cannot compile, and no project file
// builds these types. Moved here unchanged from ClickListener.java.
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.causes.Cause;
import com.dorvono.peppersdk.model.gift.CreateGiftRequest;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.view.ModuleContent;
import app.order.BasketItem;
import app.order.ProductOption;
import app.order.RecentOrder;
import app.checkin.ProgressHelper;
import app.checkin.UrlWrapManager;
import g.BaseDialog;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import app.ui.compose.CallbackLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Keeps no state, so every click is handled only from the three values passed in.
 */
final class ClickListenerMissingScreens {
    /**
     * The type must match the objects passed; a mismatched pairing fails with a ClassCastException
     * at the branch's first cast. The view parameter is not read by any branch.
     */
    static void onClick(int type, Object target, Object argument, View view) {
        // Only branches 7 and 28 use this fallback. Branch 28 may overwrite it, but as a local it
        // starts out the same on every call.
        String fallback = "";
        switch (type) {
            case 0:
                {
                    // The position is read at click time, so a row that moved since binding still
                    // reports the item now shown there.
                    ChipAdapter adapter = (ChipAdapter) target;
                    RecyclerView.ViewHolder holder = (ChipViewHolder) argument;
                    // These checks throw at once, naming the captured value, if the adapter or
                    // holder arrived as null.
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    // Only the wrapped value goes to the callback, not the wrapper itself.
                    Object value = ((vk.LabeledItem) adapter.getItem(holder.getBindingAdapterPosition())).value;
                    adapter.onItemClick.invoke(value);
                    return;
                }
            case 1:
                {
                    OptionAdapter adapter = (OptionAdapter) target;
                    RecyclerView.ViewHolder holder = (OptionViewHolder) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    // Unlike branch 0, this passes the whole list item to the callback.
                    Object item = adapter.getItem(holder.getBindingAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                    adapter.onItemClick.invoke(item);
                    return;
                }
            case 2:
                {
                    SelectionAdapter adapter = (SelectionAdapter) target;
                    SelectionItem item = (SelectionItem) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // The callback is nullable here; with none set, the click does nothing.
                    Function1 onItemClick = adapter.onItemClick;
                    if (onItemClick != null) {
                        Intrinsics.checkNotNull(item);
                        onItemClick.invoke(item);
                    }
                    return;
                }
            case 3:
                {
                    // Unlike branch 2, this calls the callback without checking it for null, so it
                    // must have been set.
                    TagAdapter adapter = (TagAdapter) target;
                    TagItem item = (TagItem) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNull(item);
                    adapter.onItemClick.invoke(item);
                    return;
                }
            case 4:
                {
                    app.base.PresenterFragment fragment = (app.login.CredentialFragment) target;
                    String pendingCredential = (String) argument;
                    int marker = app.login.CredentialFragment.initMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(pendingCredential, "$pendingCredential");
                    // Resends the activation code for the credential captured when the listener
                    // was made, showing progress with the send-code message while the request
                    // runs.
                    app.login.CredentialPresenter presenter = (app.login.CredentialPresenter) fragment.getPresenter();
                    Integer message = R.string.progress_send_activation_code;
                    app.binding.ProgressRequest progress = ProgressHelper.withProgress(presenter.progressView, message);
                    io.reactivex.Completable completable = presenter.repository.sendActivationCode(pendingCredential, progress);
                    androidx.fragment.app.f_2 onComplete = new androidx.fragment.app.f_2(presenter, 10, pendingCredential);
                    app.login.CredentialCallback onError = new app.login.CredentialCallback(presenter, 0);
                    io.reactivex.disposables.Disposable disposable = completable.subscribe(onComplete, new settingssync.ThrowableConsumer(onError, 8));
                    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    // Adding the subscription to the presenter lets it be disposed with the
                    // presenter rather than outliving the screen.
                    presenter.disposables.add(disposable);
                    return;
                }
            case 5:
                {
                    app.orders2.RedeemableAdapter adapter = (app.orders2.RedeemableAdapter) target;
                    app.orders2.RedeemableViewHolder holder = (app.orders2.RedeemableViewHolder) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    // The item is read before the availability checks, so the current row's flags
                    // decide whether the click counts.
                    Object item = adapter.getItem(holder.getBindingAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                    app.bill2.RedeemableItem redeemable = (app.bill2.RedeemableItem) item;
                    // Ignore clicks while a request for this item is running or when it cannot be used
                    if (!redeemable.inProgress && redeemable.available) {
                        // With no callback set, neither the flag nor the row changes, so the item
                        // stays clickable.
                        Function1 onItemClick = adapter.onItemClick;
                        if (onItemClick != null) {
                            // Setting the flag before invoking makes a second tap fail the check
                            // above. The spinner and disabled row give visible feedback. Nothing
                            // in this branch clears them again, so whatever receives the item must
                            // reset them.
                            redeemable.inProgress = true;
                            v6.Extensions.setVisible(holder.progressView, true);
                            holder.itemView.setEnabled(false);
                            onItemClick.invoke(redeemable);
                        }
                    }
                    return;
                }
            case 6:
                {
                    app.account.CategoryAdapter adapter = (app.account.CategoryAdapter) target;
                    sd.Category category = (sd.Category) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNull(category);
                    // Like branch 3, the callback is invoked without a null check.
                    adapter.onItemClick.invoke(category);
                    return;
                }
            case 7:
                {
                    app.module.ContentModuleFragment fragment = (app.module.ContentModuleFragment) target;
                    ModuleContent content = (ModuleContent) argument;
                    int marker = app.module.ContentModuleFragment.initMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(content, "$content");
                    // Opens the content's link through the fragment's navigator after passing it
                    // through the URL wrapper.
                    navigation.Navigator navigator = fragment.getNavigator();
                    bk.LazyProvider urlWrapManagerProvider = fragment.urlWrapManager;
                    // The lazy wrapper provider must be injected before any click; otherwise this
                    // throws with the property's name.
                    if (urlWrapManagerProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("urlWrapManager");
                        throw null;
                    }
                    Object manager = urlWrapManagerProvider.get();
                    Intrinsics.checkNotNullExpressionValue(manager, "get(...)");
                    UrlWrapManager urlWrapManager = (UrlWrapManager) manager;
                    String url = content.getUrl();
                    vk.LazyValue defaults = UrlWrapManager.lazyDefaults;
                    // When the wrapper returns null, the navigator opens the initial fallback
                    // instead of the raw URL.
                    String wrappedUrl = urlWrapManager.wrap(url, null);
                    navigation.Navigator.openUrl(navigator, wrappedUrl != null ? wrappedUrl : fallback);
                    return;
                }
            case 8:
                {
                    app.debug.PasswordDialog dialog = (app.debug.PasswordDialog) target;
                    app.ui.binding.PasswordDialogBinding binding = (app.ui.binding.PasswordDialogBinding) argument;
                    int marker = app.debug.PasswordDialog.initMarker;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$binding");
                    // Accepts the input only when its hash matches the expected value
                    if (Intrinsics.areEqual(v6.Extensions.hash(String.valueOf(((PepperEditText) binding.passwordInput).getText())),
                            "79d5bf9cfa9afc9a33d319851f0fdf916b1034f72ac34fcfe236b3ad09721ec79bf5bae3ddcd6a17fc4be9ee8bd50737ec3bdea8fa221f3bb5e87d8419ecadb9")) {
                        // On a match, the success callback runs and then the dialog closes. On a
                        // mismatch, only the failure callback runs and the dialog stays open.
                        // Either callback may be unset and is then skipped.
                        Function0 onSuccess = dialog.onSuccess;
                        if (onSuccess != null) {
                            onSuccess.invoke();
                        }
                        dialog.dismissAllowingStateLoss();
                    } else {
                        Function0 onFailure = dialog.onFailure;
                        if (onFailure != null) {
                            onFailure.invoke();
                        }
                    }
                    return;
                }
            case 9:
                {
                    EditText inputEt = (EditText) target;
                    BaseDialog dialog = (n7.SheetDialog) argument;
                    int marker = app.debug.DebugSettingsFragment.initMarker;
                    Intrinsics.checkNotNullParameter(inputEt, "$inputEt");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    // Reads the typed layout id. Input that the check treats as blank clears the
                    // override to null instead of storing it.
                    String input = inputEt.getText().toString();
                    if (!ql.StringChecks.isBlank(input)) {
                        LinkedHashMap overrides = fh.LayoutOverrides.values;
                        fh.OverrideKey key = fh.OverrideKey.ACTIVE_LAYOUT_ID;
                        fh.LayoutOverrides.setActiveLayoutId(input);
                    } else {
                        LinkedHashMap overrides = fh.LayoutOverrides.values;
                        fh.OverrideKey key = fh.OverrideKey.ACTIVE_LAYOUT_ID;
                        fh.LayoutOverrides.setActiveLayoutId(null);
                    }
                    // The sheet closes in both cases, after the override has been changed.
                    dialog.dismiss();
                    return;
                }
            case 10:
                {
                    Fragment fragment = (app.debug.DebugSettingsFragment) target;
                    String fingerprints = (String) argument;
                    int marker = app.debug.DebugSettingsFragment.initMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(fingerprints, "$fingerprints");
                    // The clipboard service may be unavailable. The copy is then skipped, yet the
                    // toast still appears.
                    ClipboardManager systemService = (ClipboardManager) fragment.requireContext()
                            .getSystemService("clipboard");
                    ClipData data = ClipData.newPlainText("fingerptints", fingerprints);
                    if (systemService != null) {
                        systemService.setPrimaryClip(data);
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), "Copied", 0).show();
                    return;
                }
            case 11:
                {
                    actionitem.MenuEntryAdapter adapter = (actionitem.MenuEntryAdapter) target;
                    sd.MenuEntry item = (sd.MenuEntry) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // The item captured when the row was bound goes straight to the adapter's
                    // callback.
                    adapter.onItemClick.invoke(item);
                    return;
                }
            case 12:
                {
                    app.location.LocationAdapter adapter = (app.location.LocationAdapter) target;
                    Location location = (Location) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(location, "$location");
                    // With no location listener set, the tap is ignored.
                    Function1 onLocationClick = adapter.onLocationClick;
                    if (onLocationClick != null) {
                        onLocationClick.invoke(location);
                    }
                    return;
                }
            case 13:
                {
                    app.locations.filter.SuggestionAdapter adapter = (app.locations.filter.SuggestionAdapter) target;
                    RecyclerView.ViewHolder holder = (app.locations.filter.SuggestionViewHolder) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this_apply");
                    // The item is looked up only when a callback exists, using the holder's
                    // position at click time.
                    Function1 onItemClick = adapter.onItemClick;
                    if (onItemClick != null) {
                        Object item = adapter.getItem(holder.getBindingAdapterPosition());
                        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                        onItemClick.invoke(item);
                    }
                    return;
                }
            case 14:
                {
                    app.base.MvpFragment fragment = (app.award.CauseFragment) target;
                    Cause cause = (Cause) argument;
                    signup.FragmentCompanion companion = app.award.CauseFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(cause, "$cause");
                    // Gifts the currently selected award to the tapped cause. A missing or
                    // non-giftable award makes the tap do nothing.
                    app.award.CausePresenter presenter = (app.award.CausePresenter) fragment.getPresenter();
                    Award award = (Award) presenter.awardSubject.getValue();
                    if (award != null && award.canBeGifted()) {
                        int points = award.getPoints();
                        String causeId = cause.getId();
                        app.pepper.support.GiftRepository repository = presenter.giftRepository;
                        String userId = repository.userStore.getUserId();
                        // The gift request carries the cause id, the stored user id and the
                        // award's full points. For example, a 500-point award sends 500.
                        io.reactivex.Single request = ((oj.GiftApi) repository.apiFactory.create(oj.GiftApi.class)).createGift(new CreateGiftRequest(causeId, userId, points))
                                .b(support.SingleTransformers.DEFAULT).b(app.checkout.RxHelpers.handleErrors(repository.errorHandler)).b(app.checkout.RxHelpers.mapErrors(null));
                        presenter.progressHelper.getClass();
                        io.reactivex.subjects.BehaviorSubject progressSubject = presenter.progressSubject;
                        Intrinsics.checkNotNullParameter(progressSubject, "progressSubject");
                        // Progress is reported through the presenter's progress subject while the
                        // gift request runs.
                        io.reactivex.Single requestWithProgress = request.b(new app.signup.ProgressTransformer(2, progressSubject));
                        // The success handler is built with the cause, so the result can be tied
                        // to the cause that was tapped.
                        app.pepper.support.GiftCallback giftCallback = new app.pepper.support.GiftCallback(presenter, 19, cause);
                        app.places.CallbackConsumer onSuccess = new app.places.CallbackConsumer(giftCallback, 17);
                        app.award.CauseErrorCallback errorCallback = new app.award.CauseErrorCallback(presenter, 2);
                        io.reactivex.disposables.Disposable disposable = requestWithProgress.subscribe(onSuccess, new app.places.CallbackConsumer(errorCallback, 18));
                        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                        presenter.disposables.add(disposable);
                    }
                    return;
                }
            case 15:
                {
                    app.base.PresenterFragment fragment = (app.preferences.TipFragment) target;
                    Tip tip = (Tip) argument;
                    int marker = app.preferences.TipFragment.initMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(tip, "$updatedTip");
                    // Saves the tip captured with the listener as the new default, showing
                    // progress with the update-tip message.
                    app.preferences.TipPresenter presenter = (app.preferences.TipPresenter) fragment.getPresenter();
                    Integer message = R.string.progress_update_default_tip;
                    app.binding.ProgressRequest progress = ProgressHelper.withProgress(presenter.progressView, message);
                    io.reactivex.Single request = presenter.repository.updateDefaultTip(tip, progress);
                    app.preferences.TipCallback successCallback = new app.preferences.TipCallback(presenter, 5);
                    app.payment.cards.LambdaConsumer onSuccess = new app.payment.cards.LambdaConsumer(successCallback, 6);
                    app.preferences.TipCallback errorCallback = new app.preferences.TipCallback(presenter, 6);
                    // Success and failure each go to a presenter callback, and the subscription is
                    // kept with the presenter's other disposables.
                    io.reactivex.disposables.Disposable disposable = request.subscribe(onSuccess, new app.payment.cards.LambdaConsumer(errorCallback, 7));
                    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    presenter.disposables.add(disposable);
                    return;
                }
            case 16:
                {
                    app.order4.LocationDetailsFragment fragment = (app.order4.LocationDetailsFragment) target;
                    Location location = (Location) argument;
                    int marker = app.order4.LocationDetailsFragment.initMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(location, "$location");
                    // The links helper must be injected before a tap, or this throws with its
                    // property name.
                    app.checkout.ExternalLinksUtils externalLinksUtils = fragment.externalLinksUtils;
                    if (externalLinksUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("externalLinksUtils");
                        throw null;
                    }
                    externalLinksUtils.open(location);
                    return;
                }
            case 17:
                {
                    AtomicBoolean callbackFired = (AtomicBoolean) target;
                    Activity activity = (PreOrderOC2Activity) argument;
                    int marker = PreOrderOC2Activity.initMarker;
                    Intrinsics.checkNotNullParameter(callbackFired, "$callbackFired");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Only the first tap on a given flag logs the analytics event, because
                    // compareAndSet flips it once. The activity still finishes on every tap.
                    if (callbackFired.compareAndSet(false, true)) {
                        app.checkin.Analytics.logEvent("Preorder_Cancel_Proceed_Tapped");
                    }
                    activity.finish();
                    return;
                }
            case 18:
                {
                    app.basket.ui.ProductAdapter adapter = (app.basket.ui.ProductAdapter) target;
                    app.basket.ui.ProductItem item = (app.basket.ui.ProductItem) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Function1 onItemClick = adapter.onItemClick;
                    if (onItemClick != null) {
                        Intrinsics.checkNotNull(item);
                        onItemClick.invoke(item);
                    }
                    return;
                }
            case 19:
                {
                    app.basket.ui.RecentOrdersAdapter adapter = (app.basket.ui.RecentOrdersAdapter) target;
                    RecentOrder order = (RecentOrder) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(order, "$order");
                    // The adapter's listener is assumed to be this listener type; any other type
                    // fails the cast.
                    preorder2.RecentOrderListener listener = (preorder2.RecentOrderListener) adapter.listener;
                    // Only listener type 0 reacts. Any other type drops recent-order taps without
                    // logging.
                    switch (listener.type) {
                        case 0:
                            {
                                preorder2.PreOrderPresenter presenter = (preorder2.PreOrderPresenter) (preorder2.PreOrderContract) ((preorder2.PreOrderFragment) listener.fragment).getPresenter();
                                app.checkin.Analytics.logEvent("Preoder_Recent_Order_Click");
                                // The event is logged even when the presenter is not ready, but
                                // the reorder action runs only once it is ready.
                                if (presenter.isReady()) {
                                    presenter.runAction(new actionitem.OrderAction(11, order));
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 20:
                {
                    adapter.DiffListAdapter adapter = (kg.ModifierGroupAdapter) target;
                    RecyclerView.ViewHolder holder = (kg.ModifierHeaderViewHolder) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this_apply");
                    // The position is read once and used both to fetch the header and to replace
                    // it, so both steps refer to the same row.
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    app.checkin.Analytics.logEvent("Modifier_Header_Tapped");
                    androidx.recyclerview.widget.AsyncListDiffer differ = adapter.differ;
                    kg.ModifierHeader header = (kg.ModifierHeader) differ.f.get(bindingAdapterPosition);
                    // Replace the tapped header with a copy whose expanded state is toggled
                    kg.ModifierHeader toggledHeader = new kg.ModifierHeader(header.group, !header.expanded);
                    List currentList = differ.f;
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    // The current list is copied so one entry can be swapped by position before a
                    // new list is submitted. For example, a collapsed header at position 3 becomes
                    // an expanded copy at position 3, and the adapter then diffs the two lists.
                    List list = kotlin.collections.CollectionsKt.toMutableList((Collection) currentList);
                    list.set(bindingAdapterPosition, toggledHeader);
                    adapter.submitList(list);
                    return;
                }
            case 21:
                {
                    recentorders.BasketItemAdapter adapter = (recentorders.BasketItemAdapter) target;
                    BasketItem item = (BasketItem) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // The basket item captured at bind time is forwarded without a null check on
                    // the callback.
                    adapter.onItemClick.invoke(item);
                    return;
                }
            // No branch exists for type 22, so that value reaches the default branch.
            case 23:
                {
                    app.timeslot.OptionGroupAdapter adapter = (app.timeslot.OptionGroupAdapter) target;
                    app.timeslot.OptionGroup group = (app.timeslot.OptionGroup) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // Both this branch and the next check only the argument; the callback itself
                    // must have been set.
                    Intrinsics.checkNotNull(group);
                    adapter.onItemClick.invoke(group);
                    return;
                }
            case 24:
                {
                    app.timeslot.ProductOptionAdapter adapter = (app.timeslot.ProductOptionAdapter) target;
                    ProductOption option = (ProductOption) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNull(option);
                    adapter.onItemClick.invoke(option);
                    return;
                }
            case 25:
                {
                    app.base.NavigationFragment fragment = (app.pat.MenuFragment) target;
                    Function0 onRefreshed = (Function0) argument;
                    app.util.ScreenCompanion companion = app.pat.MenuFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Refreshes the menu, resolving the refresher from its provider at click time.
                    // On success, the captured refresh callback is invoked through a wrapper.
                    app.pat.MenuPresenter presenter = (app.pat.MenuPresenter) fragment.getPresenter();
                    io.reactivex.Single refresh = ((app.payment2.MenuRefresher) presenter.menuRefresher.get()).refresh();
                    CallbackLambda callback = new CallbackLambda(onRefreshed, 4);
                    settingssync.FunctionConsumer onSuccess = new settingssync.FunctionConsumer(callback, 27);
                    app.pat.MenuErrorCallback errorCallback = new app.pat.MenuErrorCallback(presenter, 2);
                    // Refresh errors go to the presenter's error callback rather than to the
                    // caller.
                    io.reactivex.disposables.Disposable disposable = refresh.subscribe(onSuccess, new settingssync.FunctionConsumer(errorCallback, 28));
                    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    presenter.disposables.add(disposable);
                    return;
                }
            case 26:
                {
                    app.base.NavigationFragment fragment = (app.pat.MenuFragment) target;
                    String menuUrl = (String) argument;
                    app.util.ScreenCompanion companion = app.pat.MenuFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(menuUrl, "$menuUrl");
                    // The navigation callback must be set before a tap, or this throws with its
                    // property name.
                    navigation.Navigator navigationCallback = fragment.navigationCallback;
                    if (navigationCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationCallback");
                        throw null;
                    }
                    navigation.Navigator.openUrl(navigationCallback, menuUrl);
                    return;
                }
            case 27:
                {
                    BootActivity activity = (BootActivity) target;
                    String deleteLoyaltyUrl = (String) argument;
                    int marker = BootActivity.initMarker;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(deleteLoyaltyUrl, "$deleteLoyaltyUrl");
                    navigation.AppNavigator navigator = activity.getNavigator();
                    // Opens the account-deletion link in an outside app with a null headers extra.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deleteLoyaltyUrl));
                    intent.putExtra("com.android.browser.headers", (Bundle) null);
                    navigator.activity.startActivity(intent);
                    // The flag is raised after the view intent is started, marking that the
                    // activity has sent the user away.
                    activity.pendingRestart = true;
                    return;
                }
            case 28:
                {
                    app.join.PromoCodeFragment fragment = (app.join.PromoCodeFragment) target;
                    app.ui.binding.PromoCodeBinding binding = (app.ui.binding.PromoCodeBinding) argument;
                    int marker = app.join.PromoCodeFragment.initMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    // With no code handler set, the tap is ignored.
                    app.tabs.start.PromoCodeHandler codeHandler = fragment.codeHandler;
                    if (codeHandler != null) {
                        // Null text leaves the initial fallback in place, so the presenter always
                        // receives a non-null code.
                        Editable text = binding.codeInput.getText();
                        if (text != null) {
                            String code = text.toString();
                            if (code != null) {
                                fallback = code;
                            }
                        }
                        ((app.tabs.start.PromoCodePresenter) codeHandler.fragment.getPresenter()).applyCode(fallback);
                    }
                    return;
                }
            // Handles every type not listed above, including 22 and any out-of-range value, so a
            // wrong type still lands here and fails at the cast.
            default:
                {
                    app.base.PresenterFragment fragment = (com.elnono.tenants.tenantname.features.tabs.start_tab.StartTabFragment) target;
                    String orderId = (String) argument;
                    int marker = com.elnono.tenants.tenantname.features.tabs.start_tab.StartTabFragment.initMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(orderId, "$orderId");
                    // The back stack is cleared before the bill screen starts, so the new screen
                    // for this order id opens on an emptied stack.
                    fragment.getNavigator().clearStack();
                    navigation.Navigator navigator = fragment.getNavigator();
                    BillMainActivity.Companion.start(navigator.activity, orderId);
                    return;
                }
        }
    }
}
