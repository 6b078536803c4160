/*
 * A no-argument function that does nothing, shared through one companion instance.
 */
package app.ui

class NoOpUnitAction7 : () -> Unit {
    override operator fun invoke() {}

    companion object {
        val instance = NoOpUnitAction7()
    }
}
