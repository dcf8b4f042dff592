package tasks;

import java.util.concurrent.Callable;

import app.module.carousel.AwardsModulePresenter;
import app.view.Optional;

/**
 * Reads a presenter's input for a request off the calling thread. Kind 9: the signed-in user's id
 * for the awards carousel, wrapped so that a missing id can travel through the stream.
 */
public final class PresenterCallable implements Callable<Object> {
    public final int kind;
    public final Object presenter;

    public PresenterCallable(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 9:
                return new Optional<>(((AwardsModulePresenter) this.presenter).getStorageHelper().getUserId());
            default:
                throw new IllegalStateException("No input of kind " + this.kind);
        }
    }
}
