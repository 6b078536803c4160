/*
 * A shared no-argument function object whose invocation does nothing.
 */
package app.ui

val EmptyUnitLambda = object : () -> Unit {
    override fun invoke() {
    }
}
