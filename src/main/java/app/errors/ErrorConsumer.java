package app.errors;

import app.signup.ChainedHandler;

/**
 * The first commit's name for the Rx response mappers of {@link ChainedHandler}: each kind maps as
 * the handler's variant of the same number does (1: a tag-group list response to its
 * LocationTagGroups).
 */
public final class ErrorConsumer implements io.reactivex.functions.Function {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new ChainedHandler(kind).apply(value);
    }
}
