/*
 * Lets a Kotlin one-argument function stand in where RxJava expects a Consumer, Function or
 * Predicate. accept and apply switch on the kind chosen at construction, but every branch ends by
 * invoking the same function with the incoming value. Some kinds first read a static field of a
 * fragment class. test casts the function's result to Boolean.
 */
package app.places;

import about.AboutFragment;

import app.actions.ActionDetailsFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import app.markdown.MarkdownFragment;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a single function so it can serve as an Rx consumer, function or predicate.
 */
public final class FunctionAdapter implements Consumer, Function, Predicate {
	/**
	 * Chooses the switch branch; values outside 0 to 28 take the default branch, which behaves
	 * like the others. PlaceSearchDataSource uses kinds 0 and 25.
	 */
	public final int kind;
	/**
	 * The wrapped function; all three interfaces call it with the Rx value as its only argument.
	 */
	public final Function1 function;

	/**
	 * The kind comes second, as in new FunctionAdapter(handler, 25).
	 */
	public FunctionAdapter(Function1 function, int i) {
		this.kind = i;
		this.function = function;
	}

	/**
	 * Consumer side: the function's return value is discarded, and any exception it throws
	 * propagates to the Rx caller.
	 */
	@Override
	public void accept(Object obj) {
		switch (this.kind) {
			case 0: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 1: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 2: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 3: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 4: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 5: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 6: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 7: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 8: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 9: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 10: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 11: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 12: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 13: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 14: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 15: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 16: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 17: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 18: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 19: {
				// reading the field initialises MarkdownFragment
				int mode = MarkdownFragment.DEFAULT_MODE;
				((Function1) this.function).invoke(obj);
				return;
			}
			case 20: {
				// Kinds 20 to 24 make the same initialising read as kind 19 before invoking.
				int mode = MarkdownFragment.DEFAULT_MODE;
				((Function1) this.function).invoke(obj);
				return;
			}
			case 21: {
				int mode = MarkdownFragment.DEFAULT_MODE;
				((Function1) this.function).invoke(obj);
				return;
			}
			case 22: {
				int mode = MarkdownFragment.DEFAULT_MODE;
				((Function1) this.function).invoke(obj);
				return;
			}
			case 23: {
				int mode = MarkdownFragment.DEFAULT_MODE;
				((Function1) this.function).invoke(obj);
				return;
			}
			case 24: {
				int mode = MarkdownFragment.DEFAULT_MODE;
				((Function1) this.function).invoke(obj);
				return;
			}
			case 25: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 26: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 27: {
				((Function1) this.function).invoke(obj);
				return;
			}
			case 28: {
				((Function1) this.function).invoke(obj);
				return;
			}
			// The default branch covers negative kinds and kinds above 28.
			default: {
				((Function1) this.function).invoke(obj);
				return;
			}
		}
	}

	/**
	 * Function side: returns whatever the function returns, unchanged.
	 */
	@Override
	public Object apply(Object obj) {
		switch (this.kind) {
			case 0: {
				return ((Function1) this.function).invoke(obj);
			}
			case 1: {
				return ((Function1) this.function).invoke(obj);
			}
			case 2: {
				return ((Function1) this.function).invoke(obj);
			}
			case 3: {
				return ((Function1) this.function).invoke(obj);
			}
			case 4: {
				return ((Function1) this.function).invoke(obj);
			}
			case 5: {
				return ((Function1) this.function).invoke(obj);
			}
			case 6: {
				return ((Function1) this.function).invoke(obj);
			}
			case 7: {
				return ((Function1) this.function).invoke(obj);
			}
			case 8: {
				return ((Function1) this.function).invoke(obj);
			}
			case 9: {
				return ((Function1) this.function).invoke(obj);
			}
			case 10: {
				// reading the field initialises AboutFragment
				int id = AboutFragment.DEFAULT_ID;
				return ((Function1) this.function).invoke(obj);
			}
			case 11: {
				// reading the field initialises ActionDetailsFragment
				int tab = ActionDetailsFragment.DEFAULT_TAB;
				return ((Function1) this.function).invoke(obj);
			}
			// Kind 12 makes the same initialising read as kind 11 before invoking.
			case 12: {
				int tab = ActionDetailsFragment.DEFAULT_TAB;
				return ((Function1) this.function).invoke(obj);
			}
			case 13: {
				return ((Function1) this.function).invoke(obj);
			}
			case 14: {
				return ((Function1) this.function).invoke(obj);
			}
			case 15: {
				return ((Function1) this.function).invoke(obj);
			}
			case 16: {
				return ((Function1) this.function).invoke(obj);
			}
			case 17: {
				return ((Function1) this.function).invoke(obj);
			}
			case 18: {
				return ((Function1) this.function).invoke(obj);
			}
			case 19: {
				return ((Function1) this.function).invoke(obj);
			}
			case 20: {
				return ((Function1) this.function).invoke(obj);
			}
			case 21: {
				return ((Function1) this.function).invoke(obj);
			}
			case 22: {
				return ((Function1) this.function).invoke(obj);
			}
			case 23: {
				return ((Function1) this.function).invoke(obj);
			}
			case 24: {
				return ((Function1) this.function).invoke(obj);
			}
			case 25: {
				return ((Function1) this.function).invoke(obj);
			}
			case 26: {
				return ((Function1) this.function).invoke(obj);
			}
			// Kind 27 has no case of its own and takes the default branch, which does the same
			// thing.
			case 28: {
				return ((Function1) this.function).invoke(obj);
			}
			default: {
				return ((Function1) this.function).invoke(obj);
			}
		}
	}

	/**
	 * Predicate side: a null result fails unboxing with a NullPointerException and a non-Boolean
	 * result fails the cast with a ClassCastException, so the function must return a Boolean.
	 */
	@Override
	public boolean test(Object obj) {
		return (Boolean) ((Function1) this.function).invoke(obj);
	}
}
