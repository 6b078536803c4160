/*
 * A suspend function object that pairs its two Booleans into a FlagsState, in call order.
 */
package app.ui

class BooleanSuspendLambda : suspend (Boolean, Boolean) -> FlagsState {
    override suspend fun invoke(value: Boolean, enabled: Boolean): FlagsState =
        FlagsState(value, enabled)
}
