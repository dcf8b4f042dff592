package callables;

import java.util.concurrent.Callable;

import app.pepper.support.PepperRepository;

/** Reads from the repository's storage when called; kind 4 is the signed-in user's id. */
public final class ModelMapper implements Callable {
    public final int kind;
    public final PepperRepository repository;

    public ModelMapper(int kind, PepperRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 4:
                // Single.fromCallable fails with a NullPointerException when no user is stored.
                return repository.storageHelper.getUserId();
            default:
                throw new IllegalArgumentException("ModelMapper kind " + kind);
        }
    }
}
