package app.ui

@ImmutableModel
internal data class CacheSettings(
    val source: PageSource,
    val enabled: Boolean
)
