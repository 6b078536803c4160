package app.ui

/**
 * A pair of string sets.
 */
data class StringSetPair(
    val names: Set<String> = emptySet(),
    val aliases: Set<String> = emptySet()
)
