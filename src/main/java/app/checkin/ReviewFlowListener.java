/*
 * Completion handler for the two Play in-app review tasks, chosen by flowType. Kind 0 receives the
 * requested ReviewInfo and launches the review flow, attaching a kind 1 listener to that launch.
 * Any other kind reports how the launch ended. Successes are logged as analytics events, and
 * failures are wrapped and recorded in Crashlytics.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.play.core.review.ReviewManager;
import checks.NullChecks;

public final class ReviewFlowListener implements OnCompleteListener {
    public final int flowType;
    public final ConfigContext host;

    public ReviewFlowListener(ConfigContext host, int flowType) {
        this.flowType = flowType;
        this.host = host;
    }

    @Override
    public final void onComplete(Task task) {
        ConfigContext host = this.host;
        switch(this.flowType) {
            case 0:
                NullChecks.checkParameter(host, "this$0");
                NullChecks.checkParameter(task, "it");
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    NullChecks.checkExpression(result, "getResult(...)");
                    ReviewInfo reviewInfo = (ReviewInfo)result;
                    Context context = host.context;
                    // The flow needs an Activity; with any other context nothing is launched or
                    // logged, and the ReviewInfo is dropped.
                    Activity activity = context instanceof Activity ? (Activity)context : null;
                    if (activity != null) {
                        Analytics.logEvent("Review_Flow_Requested");
                        // configValue is the host's lazy ReviewManager, so this read may be the
                        // one that creates it.
                        ReviewManager manager = (ReviewManager)host.configValue.getValue();
                        if (manager != null) {
                            Task reviewInfoTask = manager.launchReviewFlow(activity, reviewInfo);
                            if (reviewInfoTask != null) {
                                ReviewFlowListener launchCallback = new ReviewFlowListener(host, 1);
                                reviewInfoTask.addOnCompleteListener(launchCallback);
                            }
                        }
                    }
                } else {
                    Exception exception = task.getException();
                    // The cause is kept when the task has one, so the report shows the original
                    // failure under a fixed message.
                    RuntimeException error = exception != null ? new RuntimeException("Request review info error", exception) : new RuntimeException("Request review info error");
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
                break;
            default:
                NullChecks.checkParameter(host, "this$0");
                NullChecks.checkParameter(task, "it");
                // The success event is logged whenever the launch task completed successfully;
                // nothing further about the review is checked here.
                if (task.isSuccessful()) {
                    Analytics.logEvent("Review_Flow_Request_Success");
                } else {
                    Exception exception = task.getException();
                    RuntimeException error = exception != null ? new RuntimeException("Launch review flow error", exception) : new RuntimeException("Launch review flow error");
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
                break;
        }
    }
}
