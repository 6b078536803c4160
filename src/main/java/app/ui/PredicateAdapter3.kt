/*
 * Lets a Kotlin (T) -> Boolean be used as a java.util.function.Predicate, with test delegating to
 * the function.
 */
package app.ui

import java.util.function.Predicate

class PredicateAdapter3<T>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function.invoke(t)
    }
}
