/*
 * Builds a ToggleState from the two Boolean arguments in reversed order.
 */
package app.ui

class ToggleStateLambda2 : suspend (Boolean, Boolean) -> ToggleState {
    override suspend fun invoke(p1: Boolean, p2: Boolean): ToggleState {
        return ToggleState(p2, p1)
    }
}
