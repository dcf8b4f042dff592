// Stand-in for Square's In-App Payments SDK (sqip), which no registry serves: only the members the
// app calls. No card is ever taken: card entry and buyer verification always report a cancellation.
package sqip;

/** Receives the result of a card entry or buyer verification. */
public interface Callback<T> {
    void onResult(T result);
}
