/*
 * Turns a list index into the transformed element at that position; an out-of-range index throws
 * from the list lookup.
 */
package app.ui

/**
 * A list item mapper2
 */
internal class ListItemMapper2<T, R>(
    private val transform: (T) -> R,
    private val source: List<T>
) : (Int) -> R {

    override fun invoke(position: Int): R {
        val input: T = source[position]

        return transform(input)
    }
}
