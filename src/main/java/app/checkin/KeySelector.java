package app.checkin;

import io.reactivex.functions.Function;

/** Picks the key a distinct-until-changed step compares values by. */
public interface KeySelector extends Function<Object, Object> {
}
