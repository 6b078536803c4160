package app.ui

import androidx.compose.runtime.Composable

// Re-runs the router composable with the captured function; the changed flags are applied by recomposition
class ComposeFunctionWrapper2(
    private val function: Function1<*, *>,
    private val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        SwitchSensorRouterHost.route(function)
    }
}
