/*
 * Tests how the base presenter queues blocks given to runWhenAttached. They wait while no view is
 * attached and run in order, with the attached view, when one is attached. They run at once while
 * a view is attached, and destroy drops them.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;

public class BasePresenterTest {

    /**
     * The empty restoreState keeps the test to the base class's queueing.
     */
    static final class Presenter extends BasePresenter<MvpView> {
        @Override
        public void restoreState(Bundle state) {
        }
    }

    final List<String> log = new ArrayList<>();
    final Presenter presenter = new Presenter();
    final MvpView view = new MvpView() { };

    void run(String name) {
        presenter.runWhenAttached(v -> {
            log.add(name + (v == view ? "@view" : "@other"));
            return Unit.INSTANCE;
        });
    }

    @Test
    public void blocksWaitForAViewAndRunOnceInOrder() {
        run("a");
        run("b");
        assertTrue(log.isEmpty());

        presenter.attachView(view);
        assertEquals(List.of("a@view", "b@view"), log);

        // attached: runs at once; a second attach replays nothing
        run("c");
        presenter.attachView(view);
        assertEquals(List.of("a@view", "b@view", "c@view"), log);

        // detached again: queued until the next attach
        presenter.attachView(null);
        run("d");
        assertEquals(3, log.size());
        presenter.attachView(view);
        assertEquals("d@view", log.get(3));
        // viewEvents holds the attached view wrapped in its value field.
        assertEquals(view, presenter.viewEvents.getValue().value);
    }

    @Test
    public void aFailingBlockStaysQueuedWithTheOnesAfterIt() {
        presenter.runWhenAttached(v -> {
            throw new IllegalStateException("boom");
        });
        run("after");
        try {
            // The throw escapes attachView, and the failing block and the one behind it both stay
            // queued.
            presenter.attachView(view);
        } catch (IllegalStateException expected) {
        }
        assertEquals(2, presenter.pendingActions.size());
        assertTrue(log.isEmpty());
    }

    @Test
    public void destroyDropsQueuedBlocks() {
        run("a");
        presenter.destroy();
        presenter.attachView(view);
        assertTrue(log.isEmpty());
    }
}
