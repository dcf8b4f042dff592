package payments;

import app.checkin.LoadingManager;
import app.pepper.support.PepperRepository;

import com.dorvono.peppersdk.model.cards.Card;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The payment methods screen's state: the user's payment method that its actions act on, with what
 * acting on it needs (the repository for the calls and the loading manager for their progress
 * dialogs).
 */
public final class PaymentMethodsModel {
    public final PepperRepository repository;
    public final LoadingManager dialogHost;
    /** The stored payment method at first, then the card just added; null once it is removed. */
    public final MutableStateFlow<Card> selectedCard;

    public PaymentMethodsModel(PepperRepository repository, LoadingManager dialogHost) {
        this.repository = repository;
        this.dialogHost = dialogHost;
        this.selectedCard = StateFlowKt.MutableStateFlow(repository.storageHelper.getPaymentMethod());
    }
}
