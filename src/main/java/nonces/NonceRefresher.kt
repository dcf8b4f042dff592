package nonces

/** RequestTransformer under the name the join request tags its nonce with (kind 1: the nonce, for the crash reports). */
typealias NonceRefresher = app.requests.RequestTransformer
