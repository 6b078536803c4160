/*
 * Adapts a Kotlin (Any?) -> Boolean function to java.util.function.Predicate, delegating each test
 * call.
 */
package app.ui

import java.util.function.Predicate

class FunctionPredicate7(private val predicate: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(t: Any?): Boolean = predicate(t)
}
