/*
 * Serves two unrelated callbacks through the same fields, with the constructor used deciding which
 * one works. Built from a Context, an Intent and a flag, l passes a finished delivery task through
 * unchanged unless binding is supported and the task's result is 402. In that case it sends the
 * same intent again through CategoryGroupPair.sendToService. Built from a FileSaveTask and a
 * Payload, k stores a completed task holding the payload as the save task's result and returns
 * another completed task with the same payload. Each method casts the fields to the types of its
 * own constructor, so calling the other method throws ClassCastException.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import e7.Task;

import app.concurrent.Executor;
import app.json.JsonAdapter;
import app.storage.FileSaveTask;
import app.storage.Payload;
import app.util2.AppUtils;

import java.util.HashMap;
import app.platform.ViewBindings;
import app.platform.ViewBindings;





public final class RetryingResultCallback implements e7.a_2, e7.f_2 {
    /**
     * Holds a Context or a FileSaveTask, depending on the constructor used.
     */
    public final Object context;
    /**
     * The FileSaveTask constructor always sets this to true, so k always stores its result.
     */
    public final boolean firebaseDelivery;
    public final Object intent;

    public RetryingResultCallback(Context context, Intent intent, boolean firebaseDelivery) {
        this.context = context;
        this.intent = intent;
        this.firebaseDelivery = firebaseDelivery;
    }

    @Override
    public final e7.o_2 k(Object obj) {
        FileSaveTask fileSaveTask = (FileSaveTask) this.context;
        boolean storeResult = this.firebaseDelivery;
        Payload payload = (Payload) this.intent;
        Void voidResult = (Void) obj;
        HashMap writes = FileSaveTask.writes;
        if (storeResult) {
            synchronized (fileSaveTask) {
                // The result is replaced while holding the FileSaveTask's own monitor.
                fileSaveTask.result = AppUtils.successfulTask(payload);
            }
        } else {
            fileSaveTask.getClass();
        }
        // The returned task is built separately from the stored one but holds the same payload.
        return AppUtils.successfulTask(payload);
    }

    public RetryingResultCallback(FileSaveTask fileSaveTask, Payload payload) {
        this.context = fileSaveTask;
        this.firebaseDelivery = true;
        this.intent = payload;
    }

    @Override
    public final Object l(Task task) {
        Context context = (Context) this.context;
        Intent intent = (Intent) this.intent;
        // 402: the service could not be started in the background, so retry by binding
        if (!ViewBindings.isSupported() || ((Integer) task.i()).intValue() != 402) {
            return task;
        }
        // Reuses the original context, intent and delivery flag, then chains Executor(8) and
        // JsonAdapter(5) onto the new task through f; any result other than 402 never reaches
        // here.
        return CategoryGroupPair.sendToService(context, intent, this.firebaseDelivery).f(new Executor(8), new JsonAdapter(5));
    }
}
