/*
 * A (Boolean) -> Unit singleton that accepts any flag and does nothing.
 */
package app.ui

object BooleanIgnoringLambda5 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
