package app.checkin;

import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import com.dorvono.peppersdk.model.users.User;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserTagChecker {

    public final Lazy userTags;
    public final StorageHelper storageHelper;
    public final ResourceHelper resourceManager;
    public final PepperRepository sdkHelper;
    /** The favourite-locations limit (userTags) and resourceManager under the names the location details read them by. */
    public final Lazy maxFavouriteLocations;
    public final ResourceHelper contextResourceManager;

    public UserTagChecker(PepperRepository sdkHelper, StorageHelper storageHelper, TenantConfig configDataManager, ResourceHelper resourceManager) {
        super();

        this.resourceManager = resourceManager;
        this.sdkHelper = sdkHelper;
        this.userTags = LazyKt.lazy(new ResetStateAction(configDataManager, 2));
        this.storageHelper = storageHelper;
        this.maxFavouriteLocations = this.userTags;
        this.contextResourceManager = resourceManager;
    }

    /**
     * Returns false when logged out, when no user is stored or when the user has no tag list.
     * Otherwise the tag must match exactly through List.contains.
     */
    public final boolean hasUserTag(String tag) {
        StorageHelper storageHelper = this.storageHelper;
        if (!storageHelper.isLoggedIn()) {
            return false;
        }
        User user = storageHelper.getUser();
        if (user != null) {
            List tags = user.getTags();
            if (tags != null) {
                return tags.contains(tag);
            }
        }

        return false;
    }
}
