package app.checkin;

/** The first commit's name for the check-in controller as the payment sheet is given it ({@link CheckInController}). */
public interface CheckinManager {
}
