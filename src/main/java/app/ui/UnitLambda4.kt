/*
 * Shared no-op callback; INSTANCE lets callers reuse one empty lambda.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class UnitLambda4 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitLambda4()
    }
}
