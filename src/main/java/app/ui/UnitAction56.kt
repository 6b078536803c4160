/*
 * A zero-argument action that does nothing, shared through a single INSTANCE.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class UnitAction56 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitAction56()
    }
}
