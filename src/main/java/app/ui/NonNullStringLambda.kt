/*
 * Singleton (String) -> Unit whose invoke ignores its argument and does nothing.
 */
package app.ui

object NonNullStringLambda : (String) -> Unit {
    override fun invoke(value: String) {}
}
