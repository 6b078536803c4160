/*
 * A no-argument function that does nothing, shared through INSTANCE.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class EmptyLambda3 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda3()
    }
}
