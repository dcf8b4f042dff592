package stamps

/**
 * The stamp card request's outcome logs (0 redeem done, 1 redeem failed, 2 reward done, 3 reward
 * failed), under the name the request builds them by.
 */
typealias AwardAction = app.stamps.AwardEffectCallback
