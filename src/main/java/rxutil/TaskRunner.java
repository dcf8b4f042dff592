package rxutil;

/** Runs the small preference writes of StorageHelper in call order, on the calling thread. */
public final class TaskRunner {

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        task.run();
    }
}
