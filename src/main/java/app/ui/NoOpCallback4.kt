/*
 * Singleton zero-argument function; calling it does nothing and returns Unit.
 */
package app.ui

internal object NoOpCallback4 : () -> Unit {
    override fun invoke() { }
}
