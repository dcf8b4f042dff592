package helpers;

import kotlin.jvm.functions.Function2;

/**
 * The first commit's name for the merged lambdas' call helper ({@link text.TemplateBuilder}): each
 * member hands on to it.
 */
public final class TemplateBuilder {
    private TemplateBuilder() {
    }

    /** Checks the function and its two arguments are not null, then calls it. */
    public static Object invoke(Function2 function, String functionName, Object p0, String p0Name, Object p1,
                                String p1Name, Object first, Object second) {
        return text.TemplateBuilder.invokeChecked(function, functionName, p0, p0Name, p1, p1Name, first, second);
    }

    /** The same call, under the name the lines written since call it by. */
    public static Object invokeChecked(Function2 function, String functionName, Object p0, String p0Name, Object p1,
                                       String p1Name, Object first, Object second) {
        return text.TemplateBuilder.invokeChecked(function, functionName, p0, p0Name, p1, p1Name, first, second);
    }
}
