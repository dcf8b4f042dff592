package app.checkin;

/** Marker of the check-in mappers; PassthroughMapper leaves its value as it is. */
public interface Mapper {
}
