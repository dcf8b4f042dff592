package orders

/**
 * A recommendation waiting to be shown (the trigger product, the recommendation, the product
 * already chosen for it and whether it was used), under the name the recommendation callback
 * emits it by.
 */
typealias RecommendationEvent = app.order.PostponedRecommendation
