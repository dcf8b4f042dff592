package app.checkin;

import android.app.Activity;

import app.modules.TemplatedUiSettings;
import app.sdk.support.SdkHelper;
import app.pepper.support.StorageHelper;
import events.EventBus;

/**
 * The first commit's name for the profile photo manager ({@link AvatarManager}) as the activity
 * component builds it (binding 4) and its users cast it: the one object is both.
 */
public final class AvatarPicker extends AvatarManager {
    public AvatarPicker(Activity context, StorageHelper storageHelper, PermissionRequestManager permissionsManager, TemplatedUiSettings templatedUiSettings, EventBus eventBus, SdkHelper sdkHelper, LoadingManager loadingManager, ResourceHelper resourceManager) {
        super(context, storageHelper, permissionsManager, templatedUiSettings, eventBus, sdkHelper, loadingManager, resourceManager);
    }
}
