/*
 * Runs a function over a LinkedSet built from the source's items and returns the function's
 * result.
 */
package app.ui

import java.util.LinkedHashSet

class LinkedSetFactory(
    val source: LinkedSetSource,
    val function: (LinkedSet<*>) -> Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        val set = LinkedSet(source.items)
        val result = function.invoke(set)
        // Swaps in an empty set once the function is done.
        set.set = LinkedHashSet()
        return result
    }
}
