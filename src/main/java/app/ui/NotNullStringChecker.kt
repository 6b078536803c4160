/*
 * Predicate on strings that returns true for every input.
 */
package app.ui

class NotNullStringChecker : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        return true
    }
}
