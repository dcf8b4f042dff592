/*
 * Screen with an open-tab card and a join-tab card for one location. onCreate takes "location_id"
 * from the arguments and goes back if it is absent. Otherwise it stores the id on the
 * StartTabViewModel, calls load, and then registers a back-pressed callback and a child-fragment
 * attach listener. setupViews styles both cards and routes their buttons to TabClickListener.
 * showError turns each StartTabError subtype into a message dialog, a non-cancelable dialog for an
 * existing tab, or navigation to payment methods; a retry button appears only for
 * NoInternetException causes.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab;

import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function3;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.OpenOrJoinTabBinding;

import app.boot.CallbackClickListener;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.data.model.NoInternetException;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;

import dialogs.DialogFactory;

import app.checkout2.MultiClickListener;

import app.base.MvpView;

import starttab.ChildFragmentListener;
import app.tabs.start.HiltFragment;
import starttab.OpenOrJoinTabEvent;
import starttab.OpenOrJoinTabLambda;
import starttab.OpenOrJoinTabBackCallback;
import app.tabs.start.StartTabContract;
import app.tabs.start.StartTabViewModel;
import app.tabs.start.TabClickListener;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import checks.NullChecks;
import com.google.android.gms.internal.measurement.g3_2;
import lazy.LazyValue;

public final class OpenOrJoinTabFragment extends HiltFragment<StartTabContract, StartTabViewModel, OpenOrJoinTabBinding> implements StartTabContract {
    public static final int FLAGS;
    // Read by the tab click listener before it acts, as FLAGS is.
    public static final int START_TAB_ID = 0;
    public final OpenOrJoinTabFragment self;
    public final String screenName;
    /**
     * Built from OpenOrJoinTabLambda mode 0 through g3_2.G; getScreenTag casts its value to
     * String.
     */
    public final LazyValue lazyTag;
    /**
     * Registered in onCreate with this fragment as the lifecycle owner, so the dispatcher removes
     * it when the fragment is destroyed.
     */
    public final OnBackPressedCallback backPressedCallback;

    static {
        FLAGS = 0;
    }

    public OpenOrJoinTabFragment() {
        this.self = this;
        this.screenName = "fragOpenOrJoinTab";
        this.lazyTag = g3_2.G(new OpenOrJoinTabLambda(this, 0));
        this.backPressedCallback = new OpenOrJoinTabBackCallback(this);
    }

    /**
     * The error subclasses are final and distinct, so at most one branch matches; an error of a
     * type not tested here shows nothing.
     */
    public final void showError(OpenOrJoinTabContract$StartTabError openOrJoinTabContract$StartTabError) {
        if (openOrJoinTabContract$StartTabError instanceof OpenOrJoinTabContract$StartTabError.GenericError) {
            showMessageDialog(openOrJoinTabContract$StartTabError.getMessage(), null);
            return;
        }
        // Null means the dialog gets no retry button.
        Function0 retryAction = null;
        if (openOrJoinTabContract$StartTabError instanceof OpenOrJoinTabContract$StartTabError.OpenTabError) {
            // Only a NoInternetException cause gets a retry, through OpenOrJoinTabLambda mode 1;
            // an OpenTabError with any other cause, or with none, shows its message alone.
            showMessageDialog(openOrJoinTabContract$StartTabError.getMessage(), openOrJoinTabContract$StartTabError.getCause() instanceof NoInternetException ? new OpenOrJoinTabLambda(this, 1) : retryAction);
            return;
        }
        if (openOrJoinTabContract$StartTabError instanceof OpenOrJoinTabContract$StartTabError.JoinTabError) {
            Function0 expandClickCallback = retryAction;
            if (openOrJoinTabContract$StartTabError.getCause() instanceof NoInternetException) {
                // Unlike the open-tab retry, this retry action receives the error object itself as
                // well as the fragment.
                expandClickCallback = new JoinTabRetryAction(this, openOrJoinTabContract$StartTabError);
            }
            showMessageDialog(openOrJoinTabContract$StartTabError.getMessage(), expandClickCallback);
            return;
        }
        if (openOrJoinTabContract$StartTabError instanceof OpenOrJoinTabContract$StartTabError.UserHasTabError) {
            // May be null, since UserHasTabError's constructor does not check it.
            String str = ((OpenOrJoinTabContract$StartTabError.UserHasTabError) openOrJoinTabContract$StartTabError).tabId;
            ArrayList arrayList = MessageDialogFragment.openDialogs;
            DialogType dialogType = DialogType.USER_HAS_TAB;
            MessageDialogFragment dialogFragment = DialogFactory.create(dialogType, null, null);
            // Not cancelable, so the dialog closes only through button one, whose
            // MultiClickListener (mode 29) receives the tab id.
            dialogFragment.setCancelable(false);
            dialogFragment.buttonOneListener = new MultiClickListener(this, 29, str);
            // Shown on the child fragment manager rather than through showDialog as the message
            // dialogs are. show throws IllegalStateException when the transaction can't be
            // committed, and the dialog is then dropped.
            FragmentManager childFragmentManager = getChildFragmentManager();
            NullChecks.checkExpression(childFragmentManager, "getChildFragmentManager(...)");
            try {
                dialogFragment.show(childFragmentManager, "dialog");
                return;
            } catch (IllegalStateException e) {
                // The dialog can't be shown in the current state; skip it.
                return;
            }
        }
        if (openOrJoinTabContract$StartTabError instanceof OpenOrJoinTabContract$StartTabError.PaymentMethodRequiredError) {
            // This error opens the payment methods screen instead of a dialog.
            getNavigator().openPaymentMethods();
        }
    }

    /**
     * With a null callback the dialog keeps only its default button. Otherwise a second button,
     * labelled with R.string.retry, runs the callback through CallbackClickListener mode 2.
     */
    public final void showMessageDialog(String message, Function0 expandClickCallback) {
        ArrayList arrayList = MessageDialogFragment.openDialogs;
        DialogType dialogType = DialogType.MESSAGE;
        MessageDialogFragment dialogFragment = DialogFactory.create(dialogType, null, message);
        if (expandClickCallback != null) {
            dialogFragment.buttonTwoText = getResourceHelper().getString(R.string.retry);
            dialogFragment.buttonTwoListener = new CallbackClickListener(expandClickCallback, 2);
        }
        showDialog(dialogFragment);
    }

    @Override
    public final Function3 getAnalyticsEvent() {
        return OpenOrJoinTabEvent.INSTANCE;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        String locationId;
        if (arguments != null) {
            locationId = arguments.getString("location_id");
        } else {
            locationId = null;
        }
        // A missing arguments bundle and a missing "location_id" key both end here. The early
        // return means load is never called, and neither the back callback nor the attach listener
        // is registered.
        if (locationId == null) {
            getNavigator().goBack();
            return;
        }
        ((StartTabViewModel) getPresenter()).locationId = locationId;
        ((StartTabViewModel) getPresenter()).load();
        // Added only after the view model has its location and has started loading.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        FragmentManager childFragmentManager = getChildFragmentManager();
        ChildFragmentListener childFragmentListener = new ChildFragmentListener(0, this);
        // Called for each child fragment attached later; the listener uses mode 0 and holds this
        // fragment.
        childFragmentManager.addFragmentOnAttachListener(childFragmentListener);
    }

    @Override
    public final String getScreenTag() {
        return (String) this.lazyTag.getValue();
    }

    @Override
    public final MvpView getViewHost() {
        return this.self;
    }

    /**
     * Both cards are styled the same way: a card style, a drawable looked up by name ("open_tab"
     * or "join_tab"), title text in the on-accent color over an accent background, and description
     * text in the accent color. The two buttons share TabClickListener, with mode 0 for open and
     * mode 1 for join.
     */
    @Override
    public final void setupViews() {
        OpenOrJoinTabBinding openOrJoinTabBinding = (OpenOrJoinTabBinding) getBinding();
        getStyler().styleCard(openOrJoinTabBinding.openTabCard, true);
        Drawable drawable = getResourceHelper().getDrawableByName("open_tab");
        openOrJoinTabBinding.openTabImage.setImageDrawable(drawable);
        int openTabTextColor = getStyler().colors.onAccentColor;
        DefaultFontTextView openTabTitle = openOrJoinTabBinding.openTabTitle;
        openTabTitle.setTextColor(openTabTextColor);
        openTabTitle.setBackgroundColor(getStyler().colors.accentColor);
        int openTabDescColor = getStyler().colors.accentColor;
        openOrJoinTabBinding.openTabDescription.setTextColor(openTabDescColor);
        getStyler().styleCard(openOrJoinTabBinding.joinTabCard, true);
        Drawable drawable2 = getResourceHelper().getDrawableByName("join_tab");
        openOrJoinTabBinding.joinTabImage.setImageDrawable(drawable2);
        int joinTabTextColor = getStyler().colors.onAccentColor;
        DefaultFontTextView tvTabName = openOrJoinTabBinding.joinTabTitle;
        tvTabName.setTextColor(joinTabTextColor);
        tvTabName.setBackgroundColor(getStyler().colors.accentColor);
        int joinTabDescColor = getStyler().colors.accentColor;
        openOrJoinTabBinding.joinTabDescription.setTextColor(joinTabDescColor);
        TabClickListener openTabClickListener = new TabClickListener(this, 0);
        openOrJoinTabBinding.openTabButton.setOnClickListener(openTabClickListener);
        TabClickListener joinTabClickListener = new TabClickListener(this, 1);
        openOrJoinTabBinding.joinTabButton.setOnClickListener(joinTabClickListener);
    }
}
