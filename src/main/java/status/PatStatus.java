package status;

/** Where a pay-at-table check stands: still open, being paid, or closed. */
public enum PatStatus {
    OPEN,
    PAYING,
    CLOSED
}
