package app.checkin;

import app.localization.LocalizedContextWrapper;

/**
 * The first commit's name for the app's resources ({@link ResourceHelper}) as most screens and
 * presenters take them: the application component builds this one object (binding 8), which every
 * other name of the resources also is.
 */
public final class ResourceManager extends Setup {
    public ResourceManager(LocalizedContextWrapper context) {
        super(context);
    }
}
