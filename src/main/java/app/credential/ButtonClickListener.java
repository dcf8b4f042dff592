/*
 * Handles the credential dialog's clicks, with the action index choosing what a click does. Action
 * 0 submits the step-one text, 1 verifies the step-two code, 2 resends by submitting the stored
 * credential's identifier again, and any other index dismisses the dialog. Verification calls the
 * users API, then reloads the user, and reports the outcome through ResetStateAction or
 * CountdownHandler. Every action works through the fragment's presenter, cast to
 * SecondaryCredentialPresenter.
 */
package app.credential;

import android.view.View;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.users.UserCredential;
import com.dorvono.peppersdk.model.users.VerifyAdditionalRequestBody;

import app.api.UsersApi;

import app.bill2.MapFunction;
import app.checkout.ErrorHandler;
import app.pepper.support.PepperRepository;
import app.signup.ActionCallback;
import app.signup.ChainedHandler;
import app.ui.binding.FragmentAddSecondaryCredentialBinding;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;
import regex.StringOps;


public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final AddSecondaryCredentialFragment fragment;

    public ButtonClickListener(int i, AddSecondaryCredentialFragment addSecondaryCredentialFragment) {
        this.action = i;
        this.fragment = addSecondaryCredentialFragment;
    }

    /** The same listener for the credential screen handed in as its view (the verified dialog's confirm). */
    public ButtonClickListener(int i, CredentialView view) {
        // The cast throws ClassCastException if the view is any other CredentialView
        // implementation.
        this(i, (AddSecondaryCredentialFragment) view);
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AddSecondaryCredentialFragment addSecondaryCredentialFragment = this.fragment;
        switch (i) {
            case 0:
                int unused1 = AddSecondaryCredentialFragment.ZERO;
                Intrinsics.checkNotNullParameter(addSecondaryCredentialFragment, "this$0");
                ((CredentialPresenter) addSecondaryCredentialFragment.getPresenter()).submit(String.valueOf(((FragmentAddSecondaryCredentialBinding) addSecondaryCredentialFragment.getBinding()).step1Input.getText()));
                return;
            case 1:
                int unused2 = AddSecondaryCredentialFragment.ZERO;
                Intrinsics.checkNotNullParameter(addSecondaryCredentialFragment, "this$0");
                CredentialPresenter credentialPresenter = (CredentialPresenter) addSecondaryCredentialFragment.getPresenter();
                String valueOf = String.valueOf(((FragmentAddSecondaryCredentialBinding) addSecondaryCredentialFragment.getBinding()).step2Input.getText());
                SecondaryCredentialPresenter secondaryCredentialPresenter = (SecondaryCredentialPresenter) credentialPresenter;
                BehaviorSubject loading = secondaryCredentialPresenter.loading;
                // A tap while a request is in flight is ignored. areEqual also treats a missing
                // value as not loading.
                if (Intrinsics.areEqual(loading.getValue(), Boolean.TRUE)) {
                    return;
                }
                // A blank code never reaches the network; the presenter shows the empty-code
                // message instead.
                if (StringOps.isBlank(valueOf)) {
                    secondaryCredentialPresenter.showError(new IllegalArgumentException(secondaryCredentialPresenter.resourceManager.getString(R.string.dialog_activation_code_empty)));
                    return;
                }
                UserCredential userCredential = secondaryCredentialPresenter.userCredential;
                // Without a credential from step one there is nothing to verify, so the click does
                // nothing.
                if (userCredential != null) {
                    String id = userCredential.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    PepperRepository pepperRepository = secondaryCredentialPresenter.sdkHelper;
                    pepperRepository.getClass();
                    // Sends the typed code for the credential's id. The call runs on the io
                    // scheduler, and its result comes back on the main thread.
                    Completable verifyAdditional = ((UsersApi) pepperRepository.pepperSdk.getService(UsersApi.class)).verifyAdditional(id, new VerifyAdditionalRequestBody(valueOf));
                    verifyAdditional.getClass();
                    Completable scheduled = verifyAdditional.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Error handling is layered in this order: ChainedHandler first, then the
                    // repository config's completable transformer, then the generic error
                    // transformer. Reordering them changes which layer sees a failure first.
                    Completable handled = scheduled.onErrorResumeNext(new ChainedHandler(7));
                    Completable transformed = Completable.wrap(ErrorHandler.completableTransformer(pepperRepository.config).apply(handled));
                    Completable withErrors = Completable.wrap(ErrorHandler.errorTransformer(null).apply(transformed));
                    secondaryCredentialPresenter.rxUtils.getClass();
                    // ActionCallback, bound to loading, wraps only the verify call. andThen starts
                    // fetchUser only after verification succeeds, so a wrong code skips the
                    // reload, and ignoreElement drops the fetched user.
                    Completable withLoader = Completable.wrap(new ActionCallback(1, loading).apply(withErrors)).andThen(pepperRepository.fetchUser(null).ignoreElement());
                    // Completion runs ResetStateAction case 0, which hands over the verified
                    // action. An error from either call goes to CountdownHandler case 0.
                    Disposable disposable = withLoader.subscribe(new ResetStateAction(secondaryCredentialPresenter, 0), new MapFunction(new CountdownHandler(secondaryCredentialPresenter, 0), 27));
                    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    // Stored with the presenter's other subscriptions rather than kept by the
                    // listener.
                    secondaryCredentialPresenter.disposables.add(disposable);
                    return;
                }
                return;
            case 2:
                int unused3 = AddSecondaryCredentialFragment.ZERO;
                Intrinsics.checkNotNullParameter(addSecondaryCredentialFragment, "this$0");
                SecondaryCredentialPresenter secondaryCredentialPresenter2 = (SecondaryCredentialPresenter) ((CredentialPresenter) addSecondaryCredentialFragment.getPresenter());
                Integer num = (Integer) secondaryCredentialPresenter2.countdown.getValue();
                // Resend acts only when the countdown reads exactly 0. For example, a value of 30
                // ignores the tap, and so does a missing value.
                if (num == null || num.intValue() != 0) {
                    return;
                }
                UserCredential userCredential2 = secondaryCredentialPresenter2.userCredential;
                String value = userCredential2 != null ? userCredential2.getIdentifier() : null;
                // Needs the non-blank identifier of the credential added in step one. Because
                // resend goes through submit, it passes the same loading check and validation as
                // step one.
                if (value == null || StringOps.isBlank(value)) {
                    return;
                }
                secondaryCredentialPresenter2.submit(value);
                return;
            default:
                int unused4 = AddSecondaryCredentialFragment.ZERO;
                Intrinsics.checkNotNullParameter(addSecondaryCredentialFragment, "this$0");
                // Any other action closes the dialog. dismissAllowingStateLoss still works after
                // onSaveInstanceState, where a plain dismiss would throw.
                addSecondaryCredentialFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
