package app.bill2

/**
 * The service fees a bill payment adds: one on the amount to pay, one on the tip. The payment
 * request counts both in the amount and tip it sends.
 */
class CarouselCallback(@JvmField val fee: Double, @JvmField val tipFee: Double)
