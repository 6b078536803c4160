/*
 * A string callback that does nothing with its argument.
 */
package app.ui

class NonNullStringAction : (String) -> Unit {
    override fun invoke(p1: String) {
        // Empty lambda
    }
}
