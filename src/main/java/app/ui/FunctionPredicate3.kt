/*
 * Adapts a Kotlin lambda into a java.util.function.Predicate by delegation.
 */
package app.ui

import java.util.function.Predicate

class FunctionPredicate3(
    val predicate: (Any?) -> Boolean,
) : Predicate<Any?> {
    override fun test(t: Any?): Boolean = predicate(t)
}
