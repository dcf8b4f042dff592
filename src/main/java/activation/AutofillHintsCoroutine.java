/*
 * Sets the autofill hint on the activation-code field to match the kind of credential being
 * verified. It is the coroutine body that ActivationFragment.setupViews launches. invokeSuspend
 * has no suspension points, so a single pass enables autofill on the container, picks the hint and
 * returns Unit.
 */
package activation;

import app.autofill.AutofillUtils;
import app.binding.ActivationBinding;
import app.checkout.PhoneValidator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import app.common.HiltUtils;

public final class AutofillHintsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ActivationFragment fragment;

    public AutofillHintsCoroutine(ActivationFragment activationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = activationFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AutofillHintsCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs the body straight away on a new instance and returns Unit whatever invokeSuspend
        // returns.
        AutofillHintsCoroutine coroutine = (AutofillHintsCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any view is touched.
        HiltUtils.throwOnFailure(obj);
        ActivationFragment activationFragment = this.fragment;
        AutofillUtils.setAutofillEnabled(((ActivationBinding) activationFragment.getBinding()).autofillContainer);
        ActivationBinding binding = (ActivationBinding) activationFragment.getBinding();
        String[] strArr = new String[1];
        PhoneValidator credentialUtils = activationFragment.credentialUtils;
        if (credentialUtils == null) {
            throw new UninitializedPropertyAccessException("lateinit property credentialUtils has not been initialized");
        }
        // The hint follows the input type's ordinal: 0 gives emailOTPCode, 1 or 2 give smsOTPCode,
        // and any other ordinal throws NoWhenBranchMatchedException. Reordering or extending that
        // enum therefore changes this mapping.
        int ordinal = credentialUtils.getInputType().ordinal();
        if (ordinal == 0) {
            strArr[0] = "emailOTPCode";
        } else if (ordinal == 1 || ordinal == 2) {
            strArr[0] = "smsOTPCode";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        binding.activationCode.setAutofillHints(strArr);
        return Unit.INSTANCE;
    }
}
