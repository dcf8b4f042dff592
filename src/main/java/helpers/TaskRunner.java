package helpers;

import kotlin.jvm.functions.Function0;

/**
 * Runs a piece of work that may not have been set.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    /**
     * Runs the task, if there is one.
     */
    public static void run(Function0<?> task) {
        if (task != null) {
            task.invoke();
        }
    }
}
