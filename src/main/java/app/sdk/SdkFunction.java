package app.sdk;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** Lets a Kotlin function serve as an RxJava consumer; id only tells the call sites apart. */
public final class SdkFunction implements Consumer<Object> {
    public final Function1<Object, ?> function;
    public final int id;

    public SdkFunction(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
