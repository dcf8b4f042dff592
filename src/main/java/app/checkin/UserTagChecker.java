/*
 * Answers whether the logged-in user carries a given tag, using the user stored in preferences. It
 * also holds a value built from the tenant config, exposed under two field names.
 */
package app.checkin;

import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import com.dorvono.peppersdk.model.users.User;
import java.util.List;
import lazy2.LazyValue;

public final class UserTagChecker {

    public final LazyValue userTags;
    public final StorageHelper storageHelper;
    public final ResourceHelper resourceManager;
    public final PepperRepository sdkHelper;
    /** The favourite-locations limit (userTags) and resourceManager under the names the location details read them by. */
    public final LazyValue maxFavouriteLocations;
    public final ResourceHelper contextResourceManager;

    public UserTagChecker(PepperRepository sdkHelper, StorageHelper storageHelper, TenantConfig configDataManager, ResourceHelper resourceManager) {
        super();

        this.resourceManager = resourceManager;
        this.sdkHelper = sdkHelper;
        // Built from ResetStateAction type 2 over the tenant config; maxFavouriteLocations later
        // points to this same object.
        this.userTags = com.google.android.gms.internal.measurement.g3_2.G(new ResetStateAction(configDataManager, 2));
        this.storageHelper = storageHelper;
        this.maxFavouriteLocations = this.userTags;
        this.contextResourceManager = resourceManager;
    }

    public final boolean hasUserTag(String tag) {
        StorageHelper storageHelper = this.storageHelper;
        // When logged out it returns false without reading the stored user.
        if (!storageHelper.isLoggedIn()) {
            return false;
        }
        User user = storageHelper.getUser();
        if (user != null) {
            List tags = user.getTags();
            if (tags != null) {
                // List.contains compares with equals, so the match is exact and case-sensitive: a
                // tag "VIP" does not match "vip". A missing user or a null tag list also gives
                // false.
                return tags.contains(tag);
            }
        }

        return false;
    }
}
