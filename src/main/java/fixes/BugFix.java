package fixes;

import android.content.Context;

import java.io.File;

/**
 * Works around Google Maps issue 154855417, where a corrupted cached map data file made the maps
 * SDK crash on start: the cached files are deleted and the SDK downloads them again.
 */
public final class BugFix {
    private BugFix() {
    }

    public static void apply(Context context) {
        File filesDir = context.getFilesDir();
        new File(filesDir, "ZoomTables.data").delete();
        new File(filesDir, "SavedClientParameters.data.cs").delete();
        new File(filesDir, "DATA_ServerControlledParametersManager.data." + context.getPackageName()).delete();
    }
}
