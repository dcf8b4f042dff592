package history

/** The history presenter under the name the paged actions' loader factory casts to (ActionDispatcher case 17). */
typealias PaymentMethodsFactory = HistoryPresenter
