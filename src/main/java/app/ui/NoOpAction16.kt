/*
 * Singleton callback that does nothing when invoked, returning Unit.
 */
package app.ui

object NoOpAction16 : () -> Unit {
    override fun invoke() = Unit
}
