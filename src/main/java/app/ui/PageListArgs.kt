package app.ui

/**
 * Groups six nullable page slots, an optional index and an error type.
 */
data class PageListArgs(
    val pages: List<String?> = buildList { repeat(6) { add(null) } },
    val pageIndex: Int? = null,
    val errorType: BtoErrorType = BtoErrorType.NONE
)
