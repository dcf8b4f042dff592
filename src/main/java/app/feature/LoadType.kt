package app.feature

/** Which end of a paged list a load fills: a fresh first page, or more before or after it. */
enum class LoadType { REFRESH, PREPEND, APPEND }
