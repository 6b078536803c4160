package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

/** Destination content that reads the sensor code from the route and shows [ScreenHost]. */
fun routeArgumentsContent(
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val arguments = backStackEntry.toRoute<SensorCode2>()
    val selectedDevice = arguments.sensorCode
    ScreenHost(
        sensorCode = selectedDevice,
        onBack = onBack,
        onRetry = onRetry,
        onOpen = onOpen,
        onClose = onClose,
        onDismiss = onDismiss
    )
}
