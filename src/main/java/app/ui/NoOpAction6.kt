/*
 * A function object that does nothing when invoked and can serve as an empty callback.
 */
package app.ui

internal object NoOpAction6 : () -> Unit {
    override fun invoke() {}
}
