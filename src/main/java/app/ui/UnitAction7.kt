/*
 * Provides a shared callback that does nothing when invoked.
 */
package app.ui

class UnitAction7 : Function0<Unit> {
    override operator fun invoke() {
    }

    companion object {
        @JvmField
        val instance = UnitAction7()
    }
}
