/*
 * Two combine transforms in one class, chosen by variant. Variant 0, built by SignUpViewModel,
 * maps the birth-date flag, the optional minimum age and the selected date to whether the form is
 * valid. Variant 1 takes two Optionals and a flag on a ToggleDelegate and returns a Pair of a
 * Location and that flag. invoke stores its arguments in a fresh instance's L$0, L$1 and Z$0 and
 * runs invokeSuspend at once, which never suspends.
 */
package settingssync;

import android.location.Location;

import geo.LocationMapper;

import com.elnono.tenants.tenantname.managers.SignUpValidationManager;


import java.util.Date;

import app.location2.SummarisedLocation;

import app.locations.ZoomFlowObserver;

import app.view.Optional;
import app.view.ToggleDelegate;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import common.CommonUtils;

public final class ValidationSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public final int variant;
    public final Object receiver;

    public ValidationSuspendLambda(Object receiver, Continuation continuation, int variant) {
        super(4, continuation);
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                boolean booleanValue = ((Boolean) first).booleanValue();
                Integer num = (Integer) second;
                // A new instance per call keeps combinations from overwriting each other's stored
                // arguments.
                ValidationSuspendLambda validationSuspendLambda = new ValidationSuspendLambda((SignUpViewModel) receiver, (Continuation) fourth, 0);
                validationSuspendLambda.Z$0 = booleanValue;
                validationSuspendLambda.L$0 = num;
                validationSuspendLambda.L$1 = (Date) third;
                return validationSuspendLambda.invokeSuspend(unit);
            default:
                Object value = ((Optional) first).value;
                Object value2 = ((Optional) second).value;
                ValidationSuspendLambda validationSuspendLambda2 = new ValidationSuspendLambda((ToggleDelegate) receiver, (Continuation) fourth, 1);
                validationSuspendLambda2.L$0 = new Optional(value);
                validationSuspendLambda2.L$1 = new Optional(value2);
                validationSuspendLambda2.Z$0 = ((Boolean) third).booleanValue();
                return validationSuspendLambda2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwOnFailure(result);
                // Only whether a minimum age exists matters here; the date itself is judged by
                // isAgeAllowed. Example: with a date required, a minimum age of 18 and no date
                // picked, the result is false; with no minimum age the result is true even without
                // a date.
                return Boolean.valueOf(!this.Z$0 || this.L$0 == null || (((Date) this.L$1) != null && ((SignUpValidationManager) ((SignUpViewModel) receiver).signUpValidationManager.get()).isAgeAllowed((Date) this.L$1)));
            default:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwOnFailure(result);
                Object value = ((Optional) this.L$0).value;
                Object value2 = ((Optional) this.L$1).value;
                boolean enabled = this.Z$0;
                // A present first Optional is converted from its SummarisedLocation. If it is
                // absent, the flag is false and the ZoomFlowObserver property reads false, the
                // location is null. Otherwise the second Optional's value is used as is. The flag
                // is returned unchanged as the pair's second part.
                return new Pair((value != null || (!enabled && !((ToggleDelegate) receiver).takeValue(ZoomFlowObserver.properties[0]).booleanValue())) ? value != null ? LocationMapper.toAndroidLocation(((SummarisedLocation) value).location) : null : (Location) value2, Boolean.valueOf(enabled));
        }
    }
}
