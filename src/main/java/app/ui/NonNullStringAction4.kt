/*
 * Accepts any string and ignores it, serving as a no-op string callback.
 */
package app.ui

internal object NonNullStringAction4 : (String) -> Unit {
    override fun invoke(p1: String) {
        // Nothing
    }
}
