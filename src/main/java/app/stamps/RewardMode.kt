package app.stamps

/**
 * The physical stamp dialog's modes. The dialog lays itself out by ordinal: EARN 0, BURN 1,
 * HELP 2.
 */
enum class RewardMode {
    EARN,
    BURN,
    HELP,
}

/** The same modes under the name the dialog's Kotlin code uses. */
typealias ClickListener = RewardMode

/** The same modes under the name the stamp dialog's callbacks use. */
typealias StampMode = RewardMode
