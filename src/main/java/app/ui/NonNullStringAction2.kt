/*
 * A single shared String callback that discards every value it receives.
 */
package app.ui

object NonNullStringAction2 : (String) -> Unit {
    override fun invoke(value: String) {
        // No-op implementation
    }
}
