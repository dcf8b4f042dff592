package model

/**
 * The call-to-action a module item stands for on the home screen; the module factory keeps one
 * view per kind and updates it as the matching check-in, tab or order changes.
 */
enum class CtaType {
    /** Check-in: active while the user is checked in. */
    RID,
    PAT_TAB,
    OTT,
    PRE_ORDER,
    PAY_AT_TABLE,
}
