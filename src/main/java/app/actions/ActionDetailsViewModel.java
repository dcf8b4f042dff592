/*
 * Turns the one Action pushed into actionSubject into the streams ActionDetailsFragment subscribes
 * to. A stream built with ACTION_NAME_MAPPER feeds pointsState, while the amount, label and image
 * streams each start from actionSubject directly. It also formats an action's value as points or
 * as currency.
 */
package app.actions;

import android.content.res.Resources;

import app.base.BasePresenter;
import com.dorvono.peppersdk.model.events.Action;
import app.checkin.TenantConfig;
import app.checkout.CurrencyFormat;
import events.EventsView;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.t_2;
import app.places.FunctionAdapter;
import app.pepper.support.PepperRepository;

import java.text.NumberFormat;

import javax.inject.Inject;
import kotlin.text.StringsKt;
import text.TemplateBuilder;

public final class ActionDetailsViewModel extends BasePresenter {

    public final PepperRepository sdkHelper;

    public final Resources resources;

    public final TenantConfig configDataManager;

    public final io.reactivex.subjects.b_2<Action> actionSubject;

    public final io.reactivex.internal.operators.mixed.h_2 pointsState;

    public final d1_2 amountStream;

    public final d1_2 labelStream;

    public final d1_2 imageStream;

    @Inject
    public ActionDetailsViewModel(PepperRepository sdkHelper, Resources resources, TenantConfig configDataManager) {
        this.sdkHelper = sdkHelper;
        this.resources = resources;
        this.configDataManager = configDataManager;
        this.actionSubject = new io.reactivex.subjects.b_2();
        // Held only as the source of pointsState; each FunctionAdapter id from 13 to 17 appears
        // once in this constructor.
        t_2 shared = new d1_2(actionSubject, new FunctionAdapter(EventsView.ACTION_NAME_MAPPER, 13), 0).k();
        this.pointsState = new io.reactivex.internal.operators.mixed.h_2(shared, new FunctionAdapter(new HistoryItemMapper(this, 1), 14), false, 1);
        // amountStream, labelStream and imageStream are each built on actionSubject itself, so
        // every new action reaches all three.
        this.amountStream = new d1_2(actionSubject, new FunctionAdapter(EventsView.PURCHASE_FILTER, 15), 0);
        this.labelStream = new d1_2(actionSubject, new FunctionAdapter(EventsView.LOCATION_MAPPER, 16), 0);
        this.imageStream = new d1_2(actionSubject, new FunctionAdapter(new HistoryItemMapper(this, 0), 17), 0);
    }

    public final String formatAmount(Action action) {
        // Points are shown as a plain number with their unit; everything else as currency.
        return StringsKt.equals("points", action.getUnit(), true)
                ? TemplateBuilder.concat(NumberFormat.getIntegerInstance().format(action.getValue()), " ", action.getUnit())
                : CurrencyFormat.format(resources, action.getValue());
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
