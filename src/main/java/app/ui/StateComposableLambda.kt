package app.ui

import androidx.compose.runtime.Composable

class StateComposableLambda(
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val dismissAction: () -> Unit,
    // Changed flags of the recompose scope that created this lambda
    val stateFlags: Int
) {
    @Composable
    operator fun invoke() {
        PairSensorScreens.PermissionRequestScreen(primaryAction, secondaryAction, dismissAction)
    }
}
