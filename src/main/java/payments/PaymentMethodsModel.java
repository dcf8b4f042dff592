package payments;

import app.checkin.LoadingManager;
import app.pepper.support.PepperRepository;

import com.dorvono.peppersdk.model.cards.Card;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The payment methods screen's state: the card the user picked, with what acting on it needs (the
 * repository for the calls and the loading manager for their progress dialogs).
 */
public final class PaymentMethodsModel {
    public final PepperRepository repository;
    public final LoadingManager dialogHost;
    /** Empty until a card is picked. */
    public final BehaviorSubject<Card> selectedCard = BehaviorSubject.create();

    public PaymentMethodsModel(PepperRepository repository, LoadingManager dialogHost) {
        this.repository = repository;
        this.dialogHost = dialogHost;
    }
}
