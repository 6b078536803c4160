/*
 * Adapts a two-argument function into a Comparator, returning its result unchanged.
 */
package app.ui

import java.util.Comparator

class ComparatorAdapter6(private val function: Function2<Any?, Any?, Int>) :
    Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        val result = function.invoke(p0, p1)
        return result
    }
}
