/*
 * Lets a Kotlin function serve as a Java Predicate by delegating test to it.
 */
package app.ui

import java.util.function.Predicate

class FunctionPredicate4(val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(input: Any?): Boolean {
        return function(input)
    }
}
