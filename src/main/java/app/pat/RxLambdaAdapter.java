/*
 * Wraps one Kotlin single-argument function so it can stand in as an RxJava Consumer, Function or
 * Predicate, and each of the three methods passes its value straight to that function. The kind
 * fixed at construction picks a branch in each method. In apply, the kind only decides which type
 * the result is cast to before it is returned. A function whose result is not of the type its kind
 * expects fails with ClassCastException at that cast rather than later in the stream. One instance
 * can serve as any of the three interfaces.
 */
package app.pat;

import app.order.ProductToFocus;
import app.preorder2.PreOrderItem;
import app.callbacks2.PreOrderMenuSearchFragment;
import app.view.Optional;
import java.util.Collection;
import java.util.List;
import preorder.PreOrderMenuCategoriesFragment;
import preorder2.PreOrderMainFragment;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to the Rx callback interfaces; {@code kind} selects the call site.
 */
public final class RxLambdaAdapter
		implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.Predicate {

	/**
	 * The wrapped callback; every branch of all three methods calls it exactly once.
	 */
	public final Function1 function;
	/**
	 * Branch selector; values outside the listed cases take each method's default branch.
	 */
	public final int kind;

	/**
	 * Neither argument is checked; a null function only fails, with NullPointerException, when one
	 * of the methods invokes it.
	 */
	public RxLambdaAdapter(final Function1 function1, final int kind1) {
		this.kind = kind1;
		this.function = function1;
	}


	/**
	 * Result types by kind: 0 CompletableSource, 2 ProductToFocus, 4 Optional, 5 and 6
	 * PreOrderItem, 8 and 25 Integer, 15, 16, 18 and 23 ObservableSource, 17 and 19 to 21 List, 22
	 * Pair, 26 Collection, and Boolean for 3, 7, 9, 10, 12 to 14, 24, 27, 28 and every other kind.
	 * A null result passes any of these casts and is returned as null.
	 */
	@Override
	public Object apply(Object value) {
		// A switch expression, so every branch yields a value, and that value becomes the
		// operator's output.
		return switch (kind) {
			case 0 -> {
				final io.reactivex.CompletableSource t = (io.reactivex.CompletableSource) this.function.invoke(value); yield t;
			}
			case 2 -> {
				final ProductToFocus t = (ProductToFocus) this.function.invoke(value); yield t;
			}
			case 3 -> {
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
			case 4 -> {
				final Optional t = (Optional) this.function.invoke(value); yield t;
			}
			case 5 -> {
				final PreOrderItem t = (PreOrderItem) this.function.invoke(value); yield t;
			}
			case 6 -> {
				final PreOrderItem t = (PreOrderItem) this.function.invoke(value); yield t;
			}
			case 7 -> {
				int AC_CODE = PreOrderMainFragment.DEFAULT_CODE;
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
			case 8 -> {
				int AC_CODE = PreOrderMainFragment.DEFAULT_CODE;
				final Integer t = (Integer) this.function.invoke(value); yield t;
			}
			case 9 -> {
				int AC_CODE = PreOrderMainFragment.DEFAULT_CODE;
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
			case 10 -> {
				int AC_CODE = PreOrderMainFragment.DEFAULT_CODE;
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
			case 12 -> {
				int AC_CODE = PreOrderMainFragment.DEFAULT_CODE;
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
			case 13 -> {
				int AC_CODE = PreOrderMainFragment.DEFAULT_CODE;
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
			case 14 -> {
				int AC_CODE = PreOrderMainFragment.DEFAULT_CODE;
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
			case 15 -> {
				final io.reactivex.ObservableSource t = (io.reactivex.ObservableSource) this.function.invoke(value); yield t;
			}
			case 16 -> {
				final io.reactivex.ObservableSource t = (io.reactivex.ObservableSource) this.function.invoke(value); yield t;
			}
			case 17 -> {
				final List t = (List) this.function.invoke(value); yield t;
			}
			case 18 -> {
				final io.reactivex.ObservableSource t = (io.reactivex.ObservableSource) this.function.invoke(value); yield t;
			}
			case 19 -> {
				final List t = (List) this.function.invoke(value); yield t;
			}
			case 20 -> {
				final List t = (List) this.function.invoke(value); yield t;
			}
			case 21 -> {
				final List t = (List) this.function.invoke(value); yield t;
			}
			case 22 -> {
				// Kind 22 expects a Pair result.
				final Pair t = (Pair) this.function.invoke(value); yield t;
			}
			case 23 -> {
				final io.reactivex.ObservableSource t = (io.reactivex.ObservableSource) this.function.invoke(value); yield t;
			}
			case 24 -> {
				int AC_CODE = PreOrderMenuCategoriesFragment.SCREEN_ID;
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
			case 25 -> {
				int AC_CODE = PreOrderMenuCategoriesFragment.SCREEN_ID;
				final Integer t = (Integer) this.function.invoke(value); yield t;
			}
			case 26 -> {
				final Collection t = (Collection) this.function.invoke(value); yield t;
			}
			case 27 -> {
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
			case 28 -> {
				int AC_CODE = PreOrderMenuSearchFragment.DEFAULT_INT;
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
			// Kinds 1 and 11 have no case of their own here, so they land in this branch along
			// with any unlisted kind, and their function must return a Boolean.
			default -> {
				int AC_CODE = PreOrderMenuSearchFragment.DEFAULT_INT;
				final Boolean t = (Boolean) this.function.invoke(value); yield t;
			}
		};
	}

	/**
	 * Both branches cast the result to Boolean and unbox it, so the function must return a
	 * non-null Boolean: null gives NullPointerException and any other type gives
	 * ClassCastException.
	 */
	@Override
	public boolean test(Object value) {
		// Kind 1 and the default branch behave the same way, so the result never depends on kind.
		return (boolean) switch (kind) {

			case 1 -> {
				final Boolean t = (Boolean) this.function.invoke(value); yield  t;
			}
			default -> {
				int AC_CODE = PreOrderMainFragment.DEFAULT_CODE;
				final Boolean t = (Boolean) this.function.invoke(value); yield  t;
			}
			};
	}


	/**
	 * Every branch calls the function and drops its result, so kind has no effect on what accept
	 * does.
	 */
	@Override
	public void accept(final Object value) {
		switch (kind) {
			case 0 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 1 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 2 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 3 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 4 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 5 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 6 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 7 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 8 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 9 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 10 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 11 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 12 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 13 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 14 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 15 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 16 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 17 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 18 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 19 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 20 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 21 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 22 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 23 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 24 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 25 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 26 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 27 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			case 28 -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
			// Kinds outside 0 to 28 also just invoke the function.
			default -> {
				final Function1 callback = this.function;
				callback.invoke(value);
			}
		}
	}

}
