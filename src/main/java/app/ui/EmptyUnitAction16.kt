/*
 * Singleton callback that does nothing, for places needing a () -> Unit.
 */
package app.ui

internal object EmptyUnitAction16 : () -> Unit {
    override fun invoke() {}
}
