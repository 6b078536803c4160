/*
 * Wraps a string predicate in a class and forwards each call to it unchanged.
 */
package app.ui

class PredicateFunction(
    private val predicate: (String) -> Boolean
) : (String) -> Boolean {
    override fun invoke(p1: String): Boolean = predicate(p1)
}
