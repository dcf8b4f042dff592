package databinding

/** The payment method screen's binding, under the name the card state collector reads it by. */
typealias PaymentCardBinding = app.ui.binding.FragmentPaymentMethodBinding
