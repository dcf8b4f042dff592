package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import playcore.TaskCompleteListener;
import playcore.TaskSource;
import playtasks.PlayCoreTask;
import reporting.ErrorReporter;
import review.ReviewClient;
import review.ReviewInfoData;
import review.ReviewResultReceiver;
import tasks.TaskListenerQueue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two steps of the in-app review flow: flowType 0 handles the review-info request, and any
 * other value handles the launched flow's outcome.
 */
public final class ReviewFlowListener implements TaskCompleteListener {
    public final int flowType;
    public final ConfigContext host;

    public ReviewFlowListener(ConfigContext host, int flowType) {
        this.flowType = flowType;
        this.host = host;
    }

    @Override
    public final void onComplete(PlayCoreTask task) {
        ConfigContext host = this.host;
        switch(this.flowType) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // On failure, the task exception is wrapped and recorded when present; nothing is
                // thrown to the caller.
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
                    ReviewInfo reviewInfo = (ReviewInfo)result;
                    Context context = host.context;
                    // The flow needs an Activity. With any other context it stops and logs
                    // nothing.
                    Activity activity = context instanceof Activity ? (Activity)context : null;
                    if (activity != null) {
                        Analytics.logEvent("Review_Flow_Requested");
                        ReviewClient manager = (ReviewClient)host.configValue.getValue();
                        // If the lazy value yields no ReviewClient, the flow stops after the
                        // request event was logged.
                        if (manager != null) {
                            PlayCoreTask reviewInfoTask;
                            ReviewInfoData reviewInfoImpl = (ReviewInfoData)reviewInfo;
                            // For a no-op review info, a task already completed with a null result
                            // is used, so the launch callback still runs and logs success without
                            // any UI.
                            if (reviewInfoImpl.noOp) {
                                PlayCoreTask task2 = new PlayCoreTask();
                                synchronized (task2.lock) {
                                    if (task2.complete) {
                                        // A new task cannot be complete yet; this enforces that a
                                        // task completes only once.
                                        throw new IllegalStateException("Task is already complete");
                                    }
                                    task2.complete = true;
                                    task2.result = null;
                                }
                                ((TaskListenerQueue) task2.listeners).notifyListeners(task2);
                                reviewInfoTask = task2;
                            } else {
                                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                                intent.putExtra("confirmation_intent", reviewInfoImpl.confirmationIntent);
                                // Copies the host window's system UI visibility flags into the
                                // intent.
                                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                                TaskSource reviewInfoCallback = new TaskSource();
                                // The outcome reaches reviewInfoCallback's task through this
                                // receiver on the manager's handler.
                                ReviewResultReceiver resultReceiver = new ReviewResultReceiver(manager.handler, reviewInfoCallback);
                                intent.putExtra("result_receiver", resultReceiver);
                                activity.startActivity(intent);
                                reviewInfoTask = reviewInfoCallback.task;
                            }
                            if (reviewInfoTask != null) {
                                // flowType 1 takes the default branch, which logs the launch
                                // outcome.
                                ReviewFlowListener launchCallback = new ReviewFlowListener(host, 1);
                                reviewInfoTask.addOnCompleteListener(launchCallback);
                            }
                        }
                    }
                } else {
                    Exception exception = task.getException();
                    RuntimeException error = exception != null ? new RuntimeException("Request review info error", exception) : new RuntimeException("Request review info error");
                    ErrorReporter.getInstance().recordException(error);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    Analytics.logEvent("Review_Flow_Request_Success");
                } else {
                    Exception exception = task.getException();
                    RuntimeException error = exception != null ? new RuntimeException("Launch review flow error", exception) : new RuntimeException("Launch review flow error");
                    ErrorReporter.getInstance().recordException(error);
                }
                break;
        }
    }
}
