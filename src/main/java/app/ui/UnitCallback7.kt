/*
 * Provides a single shared no-argument callback that returns Unit.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object UnitCallback7 : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any = Unit
}
