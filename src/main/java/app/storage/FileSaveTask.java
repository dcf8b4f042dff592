package app.storage;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

/**
 * Saves payloads into one target file (TaskCallable kind 1); result holds the task of the last
 * finished save (RetryingResultCallback sets it). writes holds one save task per file name.
 */
public final class FileSaveTask {
    public static final HashMap writes = new HashMap();

    public final FileTarget target;
    public Task result;

    public FileSaveTask(FileTarget target) {
        this.target = target;
    }
}
