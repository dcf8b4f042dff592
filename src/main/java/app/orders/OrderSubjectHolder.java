package app.orders;

/**
 * Three values kept together: for TenantConfig's settings cache, the location id, that
 * location's settings and the disposable of the request that fetched them.
 */
public final class OrderSubjectHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public OrderSubjectHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
