package app.tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** The next task once a task succeeds, under the name JsonAdapter writes it by (map). */
public interface IntentWrapper extends SuccessContinuation {
    Task map(Object result);

    @Override
    default Task then(Object result) {
        return map(result);
    }
}
