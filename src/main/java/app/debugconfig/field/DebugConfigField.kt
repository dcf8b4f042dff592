package app.debugconfig.field

import kotlin.reflect.KClass

/**
 * The tenant settings that the debug menu can override, with the type of their value (a switch
 * for Boolean, a number field for Int).
 */
enum class DebugConfigField(val type: KClass<*>) {
    GPAY_ENABLED(Boolean::class),
    USE_JUDO_CARD_CHECK(Boolean::class),
    IS_PRODUCTION_PAYMENTS(Boolean::class),
    IS_SQUARE_LOYALTY(Boolean::class),
    IS_OC1(Boolean::class),
    PREORDER_ENABLED(Boolean::class),
    TIMESLOTS_ENABLED(Boolean::class),
    TIPPING_ENABLED(Boolean::class),
    PAT_ENABLED(Boolean::class),
    PAT_LOCATION_VALIDATION_ENABLED(Boolean::class),
    OTT_ENABLED(Boolean::class),
    OTT_LOCATION_VALIDATION_ENABLED(Boolean::class),
    MPO_ENABLED(Boolean::class),
    LOCATIONS_MULTI_ENABLED(Boolean::class),
    OFFLINE_CHECKIN_ENABLED(Boolean::class),
    PHYSICAL_STAMPS_ENABLED(Boolean::class),
    SECONDARY_CREDENTIALS_ENABLED(Boolean::class),
    DEVICE_UNIQUENESS(Boolean::class),
    RECEIPT_ORDER_COMPLETED_ENABLED(Boolean::class),
    RECEIPT_USER_BILLED_ENABLED(Boolean::class),
    MAX_FAVOURITES_COUNT(Int::class),
}
