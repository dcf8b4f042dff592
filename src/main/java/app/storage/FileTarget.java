package app.storage;

import android.content.Context;

/** An app-private file, by name, that a FileSaveTask writes to (TaskCallable kind 1). */
public final class FileTarget {
    public final Context context;
    public final String fileName;

    public FileTarget(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
