package app.util2;

import com.google.android.gms.internal.measurement.FunctionCall;
import com.google.android.gms.internal.measurement.FunctionValue;
import com.google.android.gms.internal.measurement.Scope;
import com.google.android.gms.internal.measurement.Value;

import args.ArgumentChecks;
import app.messaging.ResultEvent;

import java.util.ArrayList;

/**
 * Moved out of AppUtils as it was: a copy of the measurement SDK's internal expression
 * interpreter, whose classes have no public API, so it cannot compile; nothing calls it.
 */
public final class MeasurementFunctions {
    public static Value invokeFunction(Scope scope, FunctionCall call, ResultEvent evaluator, ArrayList args) {
        String name = call.name;
        // A name found in the scope is looked up first, so a scope entry called hasOwnProperty
        // hides the built-in below.
        if (scope.has(name)) {
            Value value = scope.get(name);
            if (!(value instanceof FunctionValue)) {
                throw new IllegalArgumentException(String.format("%s is not a function", name));
            }
            return ((FunctionValue) value).call(evaluator, args);
        }
        if (!"hasOwnProperty".equals(name)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", name));
        }
        // The built-in takes one argument, which is evaluated and turned into a string before
        // being looked up in the scope.
        ArgumentChecks.checkArgumentCount("hasOwnProperty", 1, args);
        if (scope.has(evaluator.evaluate((Value) args.get(0)).stringValue())) {
            return Value.TRUE_VALUE;
        }
        return Value.FALSE_VALUE;
    }
}
