/*
 * Holds no state and adds no logic: the one static method passes all five arguments unchanged to
 * TemplateBuilder and returns whatever it returns.
 */
package calls;

import kotlin.jvm.functions.Function1;
import text.TemplateBuilder;

/** TemplateBuilder.invokeChecked, under the name RxFunctionAdapter calls it by. */
public final class FunctionCalls {

    private FunctionCalls() {
    }

    public static Object invokeChecked(Function1 function, String functionName, Object p0, String p0Name, Object arg) {
        return TemplateBuilder.invokeChecked(function, functionName, p0, p0Name, arg);
    }
}
