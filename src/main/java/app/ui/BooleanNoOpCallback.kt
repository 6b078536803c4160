/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.ui

object BooleanNoOpCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // no-op
    }
}
