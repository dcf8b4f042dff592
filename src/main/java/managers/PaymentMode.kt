package managers

/** How the tenant takes payment (prepay or postpay), under the name the payment card screen compares it by. */
typealias PaymentMode = app.checkin.PaymentType
