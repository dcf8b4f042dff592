/*
 * Coroutine body that saves the sign-up details held by SignUpViewModel. It builds an
 * UpdateUserDetailsRequest from the opt-in flag and the optional birth date, sends it through the
 * repository with a loading indicator, and subscribes RegistrationCallbacks for both outcomes. It
 * never suspends, because the network call runs as an RxJava Completable. The subscription is
 * added to the view model's disposables so it can be disposed with them.
 */
package settingssync;


import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;


import app.util2.AppUtils;

import io.reactivex.disposables.Disposable;

import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

import app.binding.ProgressDialog;

import app.checkin.LoadingManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import common.CommonUtils;

public final class RegisterUserSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Date $dob;
    public final boolean $isOptedIn;
    public final String $name;
    public final SignUpViewModel this$0;

    public RegisterUserSuspendLambda(SignUpViewModel signUpViewModel, boolean isOptedIn, Date date, String name, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$isOptedIn = isOptedIn;
        this.$dob = date;
        this.$name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Makes a fresh instance with the same captured values for each start, so one run's state
        // never carries into another.
        return new RegisterUserSuspendLambda(this.this$0, this.$isOptedIn, this.$dob, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend always returns Unit, so returning unit here loses nothing.
        RegisterUserSuspendLambda lambda = (RegisterUserSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        SignUpViewModel viewModel = this.this$0;
        UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
        request.setOptIn(this.$isOptedIn);
        Date dob = this.$dob;
        // Without a birth date the field is sent as null; otherwise the date goes out formatted by
        // AppUtils.formatIsoDate.
        request.setBirthdate(dob != null ? AppUtils.formatIsoDate(dob) : null);
        ProgressDialog loadingOptions = LoadingManager.createLoading(viewModel.loadingManager, R.string.sign_up_registering_pending, 14);
        // ignoreElement drops the response value, so only completion or failure reaches the
        // callbacks.
        io.reactivex.Completable completable = viewModel.sdkHelper.updateUserDetails(request, loadingOptions).ignoreElement();
        // The same RegistrationCallbacks instance, holding the entered name, handles success
        // directly and handles errors through a FunctionConsumer.
        RegistrationCallbacks onComplete = new RegistrationCallbacks(viewModel, this.$name);
        RegistrationCallbacks onError = onComplete;
        Disposable disposable = completable.subscribe(onComplete, new FunctionConsumer(onError, 2));
        viewModel.disposables.b(disposable);
        return Unit.INSTANCE;
    }
}
