/*
 * Provides a single shared no-argument function object whose call does nothing and returns Unit.
 */
package app.ui

object NoopAction2 : () -> Unit {
    override fun invoke() {
    }

}
