/*
 * Loads one page of the user's action summary. d asks ActionsApi for a fixed set of event types,
 * using the user id from the repository's session and the string taken from params as pageToken.
 * It maps the response to its body and routes errors through the repository's ErrorHandler. It
 * then applies the same scheduler to the request twice and passes the result through
 * ActionsFunction, FunctionAdapter and JsonAdapter. The API client, the session and the error
 * handler all come from the PepperRepository given at construction, and a has an empty body.
 */
package actionitem;

import app.rx.RxUtils;

import android.text.TextUtils;

import app.checkout.ErrorHandler;

import app.api.ActionsApi;

import app.json.JsonAdapter;

import app.network.ApiClient;

import app.pepper.support.PepperRepository;

import app.pepper.support.StorageConfigHolder;

import app.places.FunctionAdapter;

import com.dorvono.peppersdk.model.events.EventType;

import io.reactivex.internal.operators.completable.z_2;
import io.reactivex.internal.operators.single.q_2;
import io.reactivex.w_2;
import io.reactivex.x_2;

import app.feature.u3_2;
import app.feature.z3_2;

import java.util.List;

import mapping.ResponseMappers;
import app.debugconfig.m_2;

public final class ActionsSummaryLoader extends k4.b_2 {
    public final StorageConfigHolder actionsSummaryProvider;
    public final PepperRepository sdkHelper;

    public ActionsSummaryLoader(PepperRepository sdkHelper, StorageConfigHolder actionsSummaryProvider) {
        m_2.t(sdkHelper, "sdkHelper");
        m_2.t(actionsSummaryProvider, "actionsSummaryProvider");
        this.sdkHelper = sdkHelper;
        this.actionsSummaryProvider = actionsSummaryProvider;
    }

    /**
     * Has an empty body; all the loading work happens in d.
     */
    @Override
    public final void a(z3_2 state) {
    }

    @Override
    public final z_2 d(u3_2 params) {
        m_2.t(params, "params");
        String pageToken = (String) params.a();
        PepperRepository repository = this.sdkHelper;
        // These types are sent as one comma-joined string, so their order here is the order they
        // take in the query value, for example "…,TYPE_CHECKIN,…" as each enum prints.
        List eventTypes = m_2.f0(new EventType[]{EventType.TYPE_PURCHASE,
                EventType.TYPE_CHECKIN,
                EventType.TYPE_ORDER_CREATED,
                EventType.TYPE_MEMBER_ADDED,
                EventType.TYPE_MEMBER_REMOVED,
                EventType.TYPE_USER_ACTIVATION_RESENT,
                EventType.TYPE_USER_CHANGED});
        // The user id is read from the session on every call, so a page loaded after the user
        // changes uses the new id.
        String userId = repository.session.getUserId();
        ApiClient apiClient = repository.apiClient;
        String joinedTypes = TextUtils.join(",", eventTypes);
        // Page size is capped at 100 items per request
        x_2 request = new io.reactivex.internal.operators.maybe.i_2(((ActionsApi) apiClient.create(ActionsApi.class)).getActionsSummary(userId, joinedTypes, true, pageToken, Math.min(100, params.a))).b(ResponseMappers.BODY);
        ErrorHandler errorHandler = repository.errorHandler;
        // Errors are first mapped by ErrorHandler.mapErrors and only then handed to
        // RxUtils.handleErrors together with the repository's handler.
        x_2 handledRequest = RxUtils.handleErrors(errorHandler, false, request.b(ErrorHandler.mapErrors(null)));
        w_2 scheduler = io.reactivex.schedulers.e_2.c;
        q_2 scheduledRequest = handledRequest.j(scheduler).g(scheduler);
        // ActionsFunction is built with this loader, which gives the step it feeds access to this
        // instance.
        ActionsFunction function = new ActionsFunction(0, this);
        FunctionAdapter functionAdapter = new FunctionAdapter(function, 19);
        return new io.reactivex.internal.operators.single.m_2(scheduledRequest, functionAdapter, 1).h(new JsonAdapter(14));
    }
}
