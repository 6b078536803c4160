/*
 * A singleton (Boolean) -> Unit callback whose invoke ignores its argument and does nothing.
 */
package app.ui

object BooleanCallbackLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
