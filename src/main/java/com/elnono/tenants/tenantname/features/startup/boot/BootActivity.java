/*
 * Startup screen that, on creation, either fetches tenant settings at once or first shows why the
 * app was restarted. With no "restart_reason" extra it fetches straight away. An account-deleted
 * reason shows a non-cancelable dialog and a RestartWithMessage reason shows a message dialog, and
 * in both cases onCreate does not fetch. setButtonVisibility switches between a busy state
 * (progress bar) and an action state (buttons and message), and setupViews styles and wires those
 * views. onResume repeats the fetch while pendingRestart is true, and onRestartRequested clears
 * that flag before each fetch.
 */
package com.elnono.tenants.tenantname.features.startup.boot;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.signup.BaseActivity;

import app.ui.binding.ActivityBootBinding;

import app.boot.BootActivityAction;
import app.boot.BootBindingInflater;
import app.boot.BootClickListener;
import app.boot.BootView;
import app.boot.BootViewModel;
import app.boot.CallbackClickListener;

import com.elnono.tenants.itsu.R;

import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;

import dialogs.DialogFactory;

import app.checkout2.MultiClickListener;

import app.base.BaseFragment;
import app.base.MvpView;

import restart.AccountDeletedReason;
import restart.RestartReason;
import restart.RestartWithMessage;


import ui.motion.RecyclerAnimator;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import text.StringOps;

public final class BootActivity extends BaseActivity implements BootView {
    public static final int FLAGS;
    // The same class marker, under the name the click listeners read before they act.
    public static final int initMarker = 0;
    public final BootActivity self;
    public final String logTag;
    /**
     * Shared BootBindingInflater instance, handed out as the Function1 presenter factory.
     */
    public final BootBindingInflater presenterFactory;
    /**
     * While this is true, the next onResume calls onRestartRequested, which resets it, so one set
     * leads to one fetch.
     */
    public boolean pendingRestart;

    static {
        FLAGS = 0;
    }

    public BootActivity() {
        super(3);
        this.self = this;
        this.logTag = "BootActivity";
        this.presenterFactory = BootBindingInflater.instance;
    }

    /**
     * The values 0 and 4 are View.VISIBLE and View.INVISIBLE, so hidden views keep their space.
     * The primary button and message follow sendAndExit, the progress bar does the opposite, and
     * the secondary button needs both flags. For example, (true, false) shows the primary button
     * and message and hides the rest, while (false, true) shows only the progress bar.
     */
    public final void setButtonVisibility(boolean sendAndExit, boolean isRememberCardChecked) {
        ActivityBootBinding activityBootBinding = (ActivityBootBinding) getBinding();
        RecyclerAnimator.animateChanges(activityBootBinding.container, null);
        activityBootBinding.primaryButton.setVisibility(sendAndExit ? 0 : 4);
        activityBootBinding.secondaryButton.setVisibility((sendAndExit && isRememberCardChecked) ? 0 : 4);
        activityBootBinding.messageText.setVisibility(sendAndExit ? 0 : 4);
        activityBootBinding.progressBar.setVisibility(sendAndExit ? 4 : 0);
    }

    public final void onRestartRequested() {
        // Cleared before fetching, so a resume that follows does not start a second fetch.
        this.pendingRestart = false;
        ((BootViewModel) getPresenter()).fetchTenantSettings();
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final Function1 getPresenterFactory() {
        return this.presenterFactory;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final void onInitialize() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RestartReason restartReason = (RestartReason) getIntent().getParcelableExtra("restart_reason");
        // No reason means a normal start, so settings are fetched immediately.
        if (restartReason == null) {
            onRestartRequested();
            return;
        }
        // Removed so that a recreated activity, which gets this same intent, takes the fetch
        // branch instead of showing the dialog again.
        getIntent().removeExtra("restart_reason");
        if (NullChecks.areEqual(restartReason, AccountDeletedReason.INSTANCE)) {
            BootActivityAction bootActivityAction = new BootActivityAction(this, 0);
            DialogType dialogType = DialogType.ACCOUNT_DELETED;
            ArrayList arrayList = MessageDialogFragment.openDialogs;
            MessageDialogFragment dialogFragment = DialogFactory.create(dialogType, null, null);
            dialogFragment.setCancelable(false);
            dialogFragment.buttonOneListener = new CallbackClickListener(bootActivityAction, 0);
            String string = getString(R.string.account_delete_success_alert_loyalty_btn);
            NullChecks.checkExpression(string, "getString(...)");
            String string2 = getString(R.string.account_delete_success_alert_loyalty_url);
            NullChecks.checkExpression(string2, "getString(...)");
            // The second button is added only when both the label and the URL strings are
            // non-blank, so if either string is empty the dialog has one button.
            if (!StringOps.isBlank(string) && !StringOps.isBlank(string2)) {
                dialogFragment.buttonTwoText = string;
                dialogFragment.buttonTwoListener = new MultiClickListener(this, 27, string2);
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            NullChecks.checkExpression(supportFragmentManager, "getSupportFragmentManager(...)");
            // show throws IllegalStateException when the fragment manager can't accept the
            // transaction, such as after state is saved, and the dialog is then dropped.
            try {
                dialogFragment.show(supportFragmentManager, "dialog");
                return;
            } catch (IllegalStateException e) {
                // The dialog can't be shown in the current state; skip it.
                return;
            }
        }
        // A reason of any other type gets neither a dialog nor a fetch.
        if (restartReason instanceof RestartWithMessage) {
            RestartWithMessage restartWithMessage = (RestartWithMessage) restartReason;
            BootActivityAction bootActivityAction2 = new BootActivityAction(this, 1);
            DialogType dialogType2 = DialogType.MESSAGE;
            ArrayList arrayList2 = MessageDialogFragment.openDialogs;
            MessageDialogFragment dialogFragment2 = DialogFactory.create(dialogType2, null, restartWithMessage.message);
            dialogFragment2.buttonOneListener = new CallbackClickListener(bootActivityAction2, 1);
            showDialog(dialogFragment2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pendingRestart) {
            onRestartRequested();
        }
    }

    @Override
    public final MvpView getViewHost() {
        return this.self;
    }

    @Override
    public final void onStateChanged(BaseFragment fragment) {
    }

    @Override
    public final void setupViews() {
        ActivityBootBinding activityBootBinding = (ActivityBootBinding) getBinding();
        getStyler().stylePrimaryButton(activityBootBinding.primaryButton);
        getStyler().styleSecondaryButton(activityBootBinding.secondaryButton);
        getStyler().styleTextView(activityBootBinding.messageText);
        // Both buttons share BootClickListener and are told apart by mode 0 (primary) and mode 1
        // (secondary).
        activityBootBinding.primaryButton.setOnClickListener(new BootClickListener(this, 0));
        activityBootBinding.secondaryButton.setOnClickListener(new BootClickListener(this, 1));
    }
}
