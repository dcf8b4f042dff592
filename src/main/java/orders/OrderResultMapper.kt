package orders

/** ResultHandler under the name the join request stores its order result with (kind 13: an order). */
typealias OrderResultMapper = app.pepper.support.ResultHandler
