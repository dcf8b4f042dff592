/*
 * Exposes one shared, stateless Mapper through INSTANCE.
 */
package app.checkin;

public final class PassthroughMapper implements Mapper {

    public static final PassthroughMapper INSTANCE = new PassthroughMapper();
}
