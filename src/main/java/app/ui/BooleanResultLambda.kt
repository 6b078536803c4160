/*
 * Single-argument callback: requires a Boolean argument, then returns Unit.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object BooleanResultLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        value as Boolean
        return Unit
    }
}
