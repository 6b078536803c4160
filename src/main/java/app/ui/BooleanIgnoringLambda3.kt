/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.ui

object BooleanIgnoringLambda3 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
