/*
 * A string predicate that accepts every input and always returns true.
 */
package app.ui

class NotNullStringCheck : (String) -> Boolean {
    override fun invoke(it: String) = true
}
