/*
 * Adapts a Kotlin (Any?) -> Boolean function to java.util.function.Predicate by delegating test to
 * it.
 */
package app.ui

import java.util.function.Predicate

class FunctionPredicate(
    val function: (Any?) -> Boolean,
) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return function(value)
    }
}
