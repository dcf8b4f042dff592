/*
 * Turns failures of network requests into app errors and user-facing events on the event bus.
 * mapError classifies a throwable: connection-level I/O failures become NoInternetException,
 * gateway and unavailability statuses become ServerConnectionException, and retryable
 * OperationErrors are rebuilt with retry and cancel actions tied to two subjects. notifyError then
 * posts the matching event: an auth event, a retry offer or a generic error dialog. The
 * transformer factories wrap a request through compose so that this handling, or a progress
 * display, is applied to it.
 */
package app.checkout;

import android.util.Pair;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.data.model.NoInternetException;
import com.elnono.tenants.tenantname.data.model.ServerConnectionException;
import com.dorvono.peppersdk.model.error.HttpError;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.utils.OperationUtils.OperationError;

import dialogs.DialogFactory;
import app.binding.ProgressDialog;
import app.checkin.ResourceHelper;
import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;
import app.events.OperationRetryAvailableEvent;
import app.events.CustomDialogEvent;
import events.AuthErrorEvent;
import app.factories.ConstantFactory;
import transformers.EmptyTransformer;
import transformers.ProgressTransformer;

import io.reactivex.CompletableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.g3_2;
import events.EventBus;

public final class ErrorHandler {
    public final EventBus eventBus;
    public final ResourceHelper resourceManager;

    public ErrorHandler(EventBus eventBus2, ResourceHelper resourceManager2) {
        Intrinsics.checkNotNullParameter(eventBus2, "eventBus");
        Intrinsics.checkNotNullParameter(resourceManager2, "resourceManager");
        this.eventBus = eventBus2;
        this.resourceManager = resourceManager2;
    }

    /**
     * Posts at most one event, checked in this order. HTTP 401 posts an AuthErrorEvent. A
     * retryable OperationError carrying both action pairs posts a retry offer built from the first
     * element of each pair. A NoInternetException with a networkState posts a retry offer that
     * uses it as the retry action and retryState, if present, as the cancel action. Any other
     * throwable that is not a PepperError opens the generic error dialog, while a PepperError that
     * matches none of the earlier cases posts nothing.
     */
    public static final void notifyError(ErrorHandler errorHandler, Throwable th) {
        errorHandler.getClass();
        if (!(th instanceof HttpError) || ((HttpError) th).code != 401) {
            if (th instanceof OperationError) {
                OperationError operationError = (OperationError) th;
                // Both pairs are dereferenced for their runnables, so an OperationError missing
                // either one falls through to the later checks.
                if (operationError.retryable && operationError.retryAction != null && operationError.cancelAction != null) {
                    errorHandler.eventBus.post(new OperationRetryAvailableEvent(th.getMessage(), (Runnable) operationError.retryAction.first, (Runnable) operationError.cancelAction.first));
                    return;
                }
            }
            if (!(th instanceof NoInternetException) || ((NoInternetException) th).networkState == null) {
                if (!(th instanceof PepperError)) {
                    EventBus eventBus2 = errorHandler.eventBus;
                    ArrayList arrayList = MessageDialogFragment.openDialogs;
                    eventBus2.post(new CustomDialogEvent(DialogFactory.create(DialogType.GENERIC_ERROR, null, null)));
                }
            } else {
                // The branch condition guarantees networkState is non-null here; retryState may be
                // absent, in which case the cancel action is null.
                errorHandler.eventBus.post(new OperationRetryAvailableEvent(th.getMessage(), (Runnable) ((NoInternetException) th).networkState.getFirst(), ((NoInternetException) th).retryState != null ? (Runnable) ((NoInternetException) th).retryState.getFirst() : null));
            }
        } else {
            // Unauthorized
            errorHandler.eventBus.post(new AuthErrorEvent(th.getMessage(), th));
        }
    }

    /**
     * Maps th to the error the caller sees, and z is the retry flag passed in by
     * applyErrorHandling. The input comes back unchanged unless one of the cases below applies.
     * The values read from lazySubjectBoolean and lazySubject are used as PublishSubjects: the
     * retry action is a RetrySignal over the first, and the cancel action calls onError on the
     * second.
     */
    public static final Throwable mapError(ErrorHandler errorHandler, Throwable th, boolean z) {
        String text;
        boolean z2;
        boolean z3;
        kotlin.Pair retryActionPair;
        kotlin.Pair cancelActionPair;
        Throwable orderStatusUnknown = th;
        errorHandler.getClass();
        vk.m_2 lazySubjectBoolean = g3_2.G(ConstantFactory.secondSubjectProvider);
        vk.m_2 lazySubject = g3_2.G(ConstantFactory.subjectProvider);
        // EOFException is an IOException but is excluded, so it takes the HTTP and operation
        // branch instead. Every other IOException, such as a socket timeout, becomes a
        // NoInternetException.
        if (!(th instanceof IOException) || (th instanceof EOFException)) {
            boolean z4 = orderStatusUnknown instanceof HttpError;
            // Gateway and availability errors mean the server could not be reached
            if (z4 && (((HttpError) orderStatusUnknown).code == 504 || ((HttpError) orderStatusUnknown).code == 503 || ((HttpError) orderStatusUnknown).code == 502)) {
                return new ServerConnectionException(errorHandler.resourceManager.getString(R.string.dialog_no_server_connection_text));
            }
            if (!(orderStatusUnknown instanceof OperationError) || !((OperationError) orderStatusUnknown).retryable) {
                z2 = false;
            } else {
                z2 = true;
            }
            if (z2) {
                // Each pair joins an action with the subject it acts on. The cancel runnable fails
                // lazySubject with the original th, and notifyError later runs the first element
                // of each pair.
                Pair retryPair = Pair.create(new RetrySignal(lazySubjectBoolean, 1), (PublishSubject) lazySubjectBoolean.getValue());
                Pair cancelPair = Pair.create((Runnable) () -> ((PublishSubject) lazySubject.getValue()).onError(th), (PublishSubject) lazySubject.getValue());
                if (!(th instanceof OperationError) || !((OperationError) orderStatusUnknown).retryable) {
                    z3 = false;
                } else {
                    z3 = true;
                }
                if (z3) {
                    OperationError operationError = (OperationError) orderStatusUnknown;
                    // The copy keeps the original's type, message, status code and retryable and
                    // cancellable flags, and adds the two pairs.
                    orderStatusUnknown = new OperationError(operationError.operationType, th.getMessage(), operationError.getStatusCode(), operationError.retryable, operationError.cancellable, retryPair, cancelPair, null);
                }
            }
        } else {
            orderStatusUnknown.printStackTrace();
            // z selects the order-status-unknown text and attaches both actions; without it the
            // no-network text is used and both pairs stay null.
            if (z) {
                text = errorHandler.resourceManager.getString(R.string.dialog_order_status_unknown);
            } else {
                text = errorHandler.resourceManager.getString(R.string.dialog_no_network_text);
            }
            if (z) {
                retryActionPair = new kotlin.Pair(new RetrySignal(lazySubjectBoolean, 0), (PublishSubject) lazySubjectBoolean.getValue());
            } else {
                retryActionPair = null;
            }
            if (z) {
                // Cancelling errors lazySubject with a new NoInternetException that has the same
                // text but no actions, so the error delivered on cancel carries no actions of its
                // own.
                cancelActionPair = new kotlin.Pair((Runnable) () -> ((PublishSubject) lazySubject.getValue()).onError(new NoInternetException(text, null, null)), (PublishSubject) lazySubject.getValue());
            } else {
                cancelActionPair = null;
            }
            return new NoInternetException(text, retryActionPair, cancelActionPair);
        }
        return orderStatusUnknown;
    }

    /**
     * Returns the same transformer as createRetryTransformer: error handling without the retry
     * flag.
     */
    public static RetryingTransformer createCancelTransformer(ErrorHandler errorHandler) {
        errorHandler.getClass();
        return new RetryingTransformer(errorHandler, false);
    }

    /** The shared error handling of createRetryTransformer, for a completable, under the name the credential screen calls it by. */
    public static CompletableTransformer completableTransformer(ErrorHandler errorHandler) {
        return createRetryTransformer(errorHandler);
    }

    /**
     * Without a dialog this returns an EmptyTransformer, so callers can pass null and still
     * compose the result.
     */
    public static CompletableTransformer createFlowable(ProgressDialog progressDialog) {
        return progressDialog != null ? new ProgressTransformer(0, progressDialog) : new EmptyTransformer(0);
    }

    public static ProgressTransformer createProgressCompletable(BehaviorSubject progressSubject) {
        Intrinsics.checkNotNullParameter(progressSubject, "progressSubject");
        return new ProgressTransformer(4, progressSubject);
    }

    public static RetryingTransformer createRetryTransformer(ErrorHandler errorHandler) {
        errorHandler.getClass();
        return new RetryingTransformer(errorHandler, false);
    }

    public static SingleTransformer createSingle(ProgressDialog progressDialog) {
        return progressDialog != null ? new ProgressTransformer(3, progressDialog) : new EmptyTransformer(0);
    }

    /**
     * The request with the shared error handling: errors are mapped by mapError (retry picks the
     * network error text and actions), reported by notifyError, and an error carrying retry and
     * cancel actions waits for the user's choice.
     */
    public static Single applyErrorHandling(ErrorHandler errorHandler, boolean retry, Single request) {
        return request.compose(new RetryingTransformer(errorHandler, retry));
    }

    /**
     * For an ErrorHandler, the shared error handling of a completable request without retry (a
     * RetryingTransformer); anything else is taken as a progress dialog, as the overload below. A
     * null literal goes to that overload.
     */
    public static CompletableTransformer handleErrors(Object errorHandler) {
        if (errorHandler instanceof ErrorHandler) {
            return new RetryingTransformer((ErrorHandler) errorHandler, false);
        }
        return createFlowable((ProgressDialog) errorHandler);
    }

    /** The progress transformer of createFlowable (none without a dialog), for a completable. */
    public static CompletableTransformer handleErrors(ProgressDialog progressDialog) {
        return createFlowable(progressDialog);
    }

    /** The progress transformer of createFlowable, for a completable. */
    public static CompletableTransformer withProgress(ProgressDialog progressDialog) {
        return createFlowable(progressDialog);
    }

    /** The progress transformer of createSingle, for a single, under the name the actions summary calls it by. */
    public static SingleTransformer mapErrors(ProgressDialog progressDialog) {
        return createSingle(progressDialog);
    }

    /** The progress transformer of createFlowable, for a completable, under the name the credential screen calls it by. */
    public static CompletableTransformer errorTransformer(ProgressDialog progressDialog) {
        return createFlowable(progressDialog);
    }

    /** The progress transformer of createSingle, for a single. */
    public static SingleTransformer transformer(ProgressDialog progressDialog) {
        return createSingle(progressDialog);
    }
}
