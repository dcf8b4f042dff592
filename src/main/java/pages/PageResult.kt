package pages

/** One loaded page of a paged list: its items and the cursor of the next page (null at the end). */
data class PageResult<T>(
    @JvmField val items: List<T>,
    @JvmField val nextCursor: String?,
)
