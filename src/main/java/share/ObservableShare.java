package share;

import io.reactivex.Observable;

/** Shares one upstream among the chains built on it. */
public final class ObservableShare {
    private ObservableShare() {
    }

    /**
     * One upstream subscription for all subscribers while any is subscribed; a late subscriber
     * (a screen opened after the menu loaded) gets the latest value at once.
     */
    public static <T> Observable<T> share(Observable<T> source) {
        return source.replay(1).refCount();
    }
}
