package k4

/** The first commit's name for androidx.paging's PagingSource, the page sources ActionDispatcher builds. */
typealias DataSource = androidx.paging.PagingSource<*, *>
