package recommendations

/**
 * A recommendation tied to the basket product that triggers it, with the recommended product and
 * a number, under the name the recommendation callback builds it by.
 */
typealias RecommendationItem = app.recommendation.ProductRecommendationEntry
