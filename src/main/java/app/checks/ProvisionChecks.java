package app.checks;

/** The first commit's name for the static helpers of {@link dagger.internal.Preconditions}; each member hands on to it. */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T checkProvided(T t) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(t);
    }
}
