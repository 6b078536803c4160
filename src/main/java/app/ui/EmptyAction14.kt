/*
 * A shared function object whose invocation does nothing.
 */
package app.ui

internal object EmptyAction14 : () -> Unit {
    override fun invoke() {
    }
}
