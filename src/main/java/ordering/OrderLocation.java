package ordering;

/** Where an order is brought: to the table the guest sits at. */
public enum OrderLocation {
    TABLE
}
