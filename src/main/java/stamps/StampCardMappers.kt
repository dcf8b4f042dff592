package stamps

import app.stamps.StampActionFunction

/** The stamp card effect response to its updated award, under the names the request maps it by. */
object StampCardMappers {
    /** After a redeem. */
    @JvmField val REDEEMED: StampActionFunction = StampActionFunction.awardFromResponse

    /** After a reward. */
    @JvmField val REWARDED: StampActionFunction = StampActionFunction.awardFromResponseAlt
}
