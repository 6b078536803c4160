/*
 * Wraps a no-argument action so that invoking this object runs it.
 */
package app.ui

internal class DelegatingAction3(val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
