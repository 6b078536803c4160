/*
 * A no-argument function that does nothing, shared through the companion Instance.
 */
package app.ui

import kotlin.jvm.functions.Function0

class UnitSupplier23 : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }

    companion object {
        val Instance = UnitSupplier23()
    }
}
