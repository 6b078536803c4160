/*
 * Renders GraphContent from a built UI state and default overlay flags, with listening turned off
 * and a fixed handler for each callback.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphContent7 {
    @Composable
    operator fun invoke() {
        val graphParams = AlertContent.buildUiState()
        val overlayFlags = DefaultFlagsProvider.getDefaults()

        // Each callback gets an existing reference rather than a lambda created here.
        GraphContent(
            params = graphParams,
            overlayFlags = overlayFlags,
            isListening = false,
            onXAxisPanned = NoOpAction38,
            onYAxisPanned = WorkoutEventHandler,
            onStartSensor = StartSensorNoOpAction.INSTANCE,
            onStartFecuEvents = WorkoutActivityEventNoOp,
            onTimeWindowChanged = UnitLambda28,
            onPanAndScalableGraphView = NoArgsMarker,
            onChartInteractionStart = BooleanNoOpAction,
            onChartInteractionComplete = TrendGraphSettingsNoOp,
        )
    }
}
