package app.checkin;

import app.localization.LocalizedContextWrapper;

/**
 * The first commit's name for the app's resources ({@link ResourceHelper}) as the order
 * calculator is given them; {@link ResourceManager}, which the DI builds, extends it.
 */
public class Setup extends ResourceHelper {
    public Setup(LocalizedContextWrapper context) {
        super(context);
    }
}
