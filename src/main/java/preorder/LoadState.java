package preorder;

/** The load state of the pre-order journey; it starts IDLE. */
public enum LoadState {
    IDLE
}
