/*
 * Implements pa.a_2 with only a constructor, which keeps nothing it is given.
 */
package app.messaging;

public final class DelegateAdapter implements pa.a_2 {
    public DelegateAdapter(y.w_2 owner) {
    }
}
