package lambdas;

import kotlin.jvm.functions.Function1;
import text.TemplateBuilder;

/** TemplateBuilder.invokeChecked, under the name the Rx adapters of app.checkin call it by. */
public final class LambdaInvoker {

    private LambdaInvoker() {
    }

    public static Object invokeChecked(Function1 function, String functionName, Object p0, String p0Name, Object arg) {
        return TemplateBuilder.invokeChecked(function, functionName, p0, p0Name, arg);
    }
}
