package app.ui

@ImmutableModel
data class CacheSettings(
    val source: PageSource,
    val enabled: Boolean
)
