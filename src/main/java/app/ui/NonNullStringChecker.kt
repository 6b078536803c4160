/*
 * Implements a one-argument function on String that accepts its argument and does nothing.
 */
package app.ui

object NonNullStringChecker : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // no-op
    }
}
