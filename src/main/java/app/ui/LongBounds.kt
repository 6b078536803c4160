/*
 * Pairs an optional start and end Long; either bound may be null.
 */
package app.ui

data class LongBounds(
    val start: Long?,
    val end: Long?
)
