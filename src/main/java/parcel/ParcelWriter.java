package parcel;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/** Sizes and places the app's files in its cache directory. */
public final class ParcelWriter {
    private static final long MIN_DISK_CACHE_SIZE = 5L * 1024 * 1024;
    private static final long MAX_DISK_CACHE_SIZE = 50L * 1024 * 1024;

    private ParcelWriter() {
    }

    /**
     * A disk cache takes 2% of the space of the volume that holds dir, kept between 5 MB and
     * 50 MB; 5 MB when the volume cannot be read.
     */
    public static long diskCacheSize(File dir) {
        long size = MIN_DISK_CACHE_SIZE;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50;
        } catch (IllegalArgumentException ignored) {
            // the directory is not on a readable volume
        }
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
    }

    public static File cacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> mutableStateFlow(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope coroutineScope, java.util.concurrent.CancellationException cancellationException) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, cancellationException);
    }
}
