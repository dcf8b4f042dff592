package app.order

/** A held product recommendation (its trigger, the recommendation, the chosen product, used), under the name the order steps re-emit it by. */
typealias RecommendationPrompt = PostponedRecommendation
