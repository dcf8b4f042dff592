package storage;

/** The first commit's name for the static helpers of {@link kotlin.io.FilesKt}; each member hands on to it. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static boolean deleteRecursively(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
