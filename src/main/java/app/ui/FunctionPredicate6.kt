/*
 * Adapts a one-argument Kotlin Boolean function to a Java Predicate, returning the function's
 * result for each tested value.
 */
package app.ui

import java.util.function.Predicate

class FunctionPredicate6(
    private val function: Function1<Any?, Boolean>
) : Predicate<Any?> {

    override fun test(t: Any?): Boolean {
        val result = function.invoke(t)
        return result
    }
}
