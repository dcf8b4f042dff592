package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * The result a finished task continues with, under the name JsonAdapter writes it by
 * (getErrorCode: the code the message service's delivery reports).
 */
public interface ErrorMapper extends Continuation {
    Object getErrorCode(Task task);

    @Override
    default Object then(Task task) {
        return getErrorCode(task);
    }
}
