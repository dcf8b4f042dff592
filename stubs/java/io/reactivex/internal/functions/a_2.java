package io.reactivex.internal.functions;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Function7;
import io.reactivex.functions.Function8;
import io.reactivex.functions.Function9;

/**
 * Stand-in for io.reactivex.internal.functions.a_2, RxJava's array combiners (the functions that
 * {@link Functions#toFunction} makes of a 2- to 9-argument function for combineLatest and zip)
 * merged into one class under a minified name: the array of latest values is spread into the
 * wrapped function's arguments; the kind tells the call sites apart.
 */
public final class a_2 implements Function<Object[], Object> {
    public final int kind;
    public final Object function;

    public a_2(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object apply(Object[] a) throws Exception {
        switch (a.length) {
            case 2:
                return ((BiFunction) function).apply(a[0], a[1]);
            case 3:
                return ((Function3) function).apply(a[0], a[1], a[2]);
            case 4:
                return ((Function4) function).apply(a[0], a[1], a[2], a[3]);
            case 5:
                return ((Function5) function).apply(a[0], a[1], a[2], a[3], a[4]);
            case 6:
                return ((Function6) function).apply(a[0], a[1], a[2], a[3], a[4], a[5]);
            case 7:
                return ((Function7) function).apply(a[0], a[1], a[2], a[3], a[4], a[5], a[6]);
            case 8:
                return ((Function8) function).apply(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7]);
            case 9:
                return ((Function9) function).apply(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8]);
            default:
                throw new IllegalArgumentException("Array of size 2 to 9 expected but got " + a.length);
        }
    }
}
