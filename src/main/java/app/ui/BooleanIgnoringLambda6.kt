/*
 * A shared Boolean callback that accepts any value and does nothing.
 */
package app.ui

object BooleanIgnoringLambda6 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
