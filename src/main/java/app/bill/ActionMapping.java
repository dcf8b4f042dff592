package app.bill;

import app.bill2.MapFunction;

import kotlin.jvm.functions.Function1;

/** Hands a bill checkout handler to RxJava, as MapFunction does. */
public final class ActionMapping extends MapFunction {
    public ActionMapping(Function1 function, int kind) {
        super(function, kind);
    }
}
