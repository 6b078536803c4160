/*
 * Stateless singleton String callback that ignores its argument.
 */
package app.ui

object StringCheckLambda2 : (String) -> Unit {
    override fun invoke(p1: String) {
        // No-op callback.
    }
}
