package app.pepper.orders.datamanager.base;

/**
 * The app's data manager as the award item sheet's Hilt base takes it from the activity
 * component (ActivityComponentImpl.dataManagerProvider): the repository that loads and keeps the
 * user's data (app.pepper.support.PepperRepository implements it).
 */
public interface BaseDataManager {
}
