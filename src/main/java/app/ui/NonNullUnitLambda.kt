package app.ui

import kotlin.jvm.internal.Lambda

/**
 * No-op callback that accepts a [CallbackValue] and ignores it.
 */
object NonNullUnitLambda : Lambda<Unit>(1), Function1<CallbackValue, Unit> {
    override fun invoke(value: CallbackValue) {}
}
