package app.checkout.tip;


/**
 * Hands a Kotlin three-argument function to RxJava's combineLatest, as IndexedAction does.
 */
public final class SwitchFunction3 extends IndexedAction {
    public SwitchFunction3(kotlin.jvm.functions.Function3 handler, int index) {
        super(handler, index);
    }
}
