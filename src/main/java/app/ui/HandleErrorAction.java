package app.ui;

import app.bill.presenter.BillPresenterImpl;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a server error on the bill screen once it is attached: the error's own message, or the
 * given fallback text (a string resource) when the server sent none. kind tells the call site.
 */
public final class HandleErrorAction implements Function1<Object, Unit> {
    public final Throwable error;
    public final BillPresenterImpl presenter;
    public final int fallbackMessage;
    public final int kind;

    public HandleErrorAction(Throwable error, BillPresenterImpl presenter, int fallbackMessage, int kind) {
        this.error = error;
        this.presenter = presenter;
        this.fallbackMessage = fallbackMessage;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        String message = error.getMessage();
        if (message == null || message.trim().isEmpty()) {
            message = presenter.resourceManager.getString(fallbackMessage);
        }
        ((BillMainActivity) view).showErrorDialog(message);
        return Unit.INSTANCE;
    }
}
