package app.feature;

/** A page load that failed, with its cause (the paged sources' onErrorReturn, JsonAdapter 14, 16). */
public final class ErrorResult {
    public final Throwable throwable;

    public ErrorResult(Throwable throwable) {
        this.throwable = throwable;
    }
}
