/*
 * A five-argument coroutine lambda that decides whether the entered first name, last name and
 * birthday differ from a User's stored values. invoke copies the four inputs into a fresh instance
 * bound to the given continuation. It then runs invokeSuspend on that instance at once, which
 * returns a boxed Boolean without suspending.
 */
package app.userdetails;

import com.dorvono.peppersdk.model.users.User;

import java.util.Date;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

/**
 * Tells whether the entered first name, last name or birthday differ from the user's.
 */
public final class UserChangeCheck extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public User user;
    public String firstName;
    public String lastName;
    public Date birthday;

    public UserChangeCheck(Continuation completion) {
        super(5, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        User user = (User) p1;
        String firstValue = (String) p2;
        String lastValue = (String) p3;
        Date birthdayValue = (Date) p4;
        Continuation completion = (Continuation) p5;
        // A new instance per call keeps the stored fields from being shared between invocations.
        UserChangeCheck check = new UserChangeCheck(completion);
        check.user = user;
        check.firstName = firstValue;
        check.lastName = lastValue;
        check.birthday = birthdayValue;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        User user = this.user;
        String firstValue = this.firstName;
        String lastValue = this.lastName;
        Object birthdayValue = this.birthday;
        boolean changed;
        // Names are compared first, and any name difference yields true without looking at the
        // birthday.
        if (Objects.equals(user.getFirstName(), firstValue) && Objects.equals(user.getLastName(), lastValue)) {
            Object userBirthday = user.getBirthdate();
            // A null birthday on either side is mapped to the same placeholder, so two nulls
            // match, while null against a set date counts as a change.
            if (Objects.equals(userBirthday == null ? "" : userBirthday, birthdayValue == null ? "" : birthdayValue)) {
                changed = false;
            } else {
                changed = true;
            }
        } else {
            changed = true;
        }
        return changed;
    }
}
