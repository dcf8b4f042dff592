package app.debugconfig.field

import app.checkin.TenantConfig

/**
 * The debug menu's overrides of tenant settings, kept for the life of the process. TenantConfig
 * answers an overridden setting from here instead of the tenant's settings.
 */
object DebugConfigStore {
    @JvmField
    val overrides = LinkedHashMap<DebugConfigField, Any>()

    @JvmStatic
    fun hasOverride(field: DebugConfigField): Boolean = overrides.containsKey(field)

    @JvmStatic
    fun getOverride(field: DebugConfigField, default: Any): Any = overrides[field] ?: default

    /** The value the app uses now: the override when there is one, else the tenant's setting. */
    @JvmStatic
    fun resolveValue(field: DebugConfigField, config: TenantConfig): Any = when (field) {
        DebugConfigField.GPAY_ENABLED -> config.isGooglePayEnabled()
        DebugConfigField.USE_JUDO_CARD_CHECK -> config.isJudoCardCheckEnabled()
        DebugConfigField.IS_PRODUCTION_PAYMENTS -> config.isProductionPayments()
        DebugConfigField.IS_SQUARE_LOYALTY -> config.isSquareLoyalty()
        DebugConfigField.IS_OC1 -> config.isOc1Enabled()
        DebugConfigField.PREORDER_ENABLED -> config.isPreorderEnabled()
        DebugConfigField.TIMESLOTS_ENABLED -> config.isTimeslotsEnabled()
        DebugConfigField.TIPPING_ENABLED -> config.isTippingEnabled(null)
        DebugConfigField.PAT_ENABLED -> config.isPayAtTableEnabled()
        DebugConfigField.PAT_LOCATION_VALIDATION_ENABLED -> config.isPayAtTableLocationValidationEnabled()
        DebugConfigField.OTT_ENABLED -> config.isOttEnabled()
        DebugConfigField.OTT_LOCATION_VALIDATION_ENABLED -> config.isOttLocationValidationEnabled()
        DebugConfigField.MPO_ENABLED -> config.isMpoEnabled()
        DebugConfigField.LOCATIONS_MULTI_ENABLED -> config.isMultiLocationsEnabled()
        DebugConfigField.OFFLINE_CHECKIN_ENABLED -> config.isOfflineCheckinEnabled()
        DebugConfigField.PHYSICAL_STAMPS_ENABLED -> config.isPhysicalStampsEnabled()
        DebugConfigField.SECONDARY_CREDENTIALS_ENABLED -> config.isSecondaryCredentialsEnabled()
        DebugConfigField.DEVICE_UNIQUENESS -> config.isDeviceUniquenessEnabled()
        DebugConfigField.RECEIPT_ORDER_COMPLETED_ENABLED -> config.isReceiptOrderCompletedEnabled()
        DebugConfigField.RECEIPT_USER_BILLED_ENABLED -> config.isReceiptUserBilledEnabled()
        DebugConfigField.MAX_FAVOURITES_COUNT -> config.getMaxFavouritesCount()
    }
}

/** True while the debug menu overrides the field. */
fun isOverridden(field: DebugConfigField): Boolean = DebugConfigStore.hasOverride(field)
