package stamps

/** The stamp dialog's modes (EARN, BURN, HELP), under the name the stamp card request reads them by. */
typealias RedeemMode = app.stamps.RewardMode
