package tables;

/** Which numbers the start-order dialog asks for: the table's, the check's, or both. */
public enum StartOrderTableType {
    TABLE,
    CHECK,
    BOTH
}
