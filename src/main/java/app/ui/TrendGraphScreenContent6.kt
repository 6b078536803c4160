/*
 * Holds twelve screen arguments and, when invoked during composition, passes every one of them to
 * FastingGlucoseContent in declaration order.
 */
package app.ui

/**
 * The two event callbacks take a FastingGlucoseDisplayableEvent, and onSettingsChange takes a
 * TrendGraphSettingsState.
 */
class TrendGraphScreenContent6(

    private val onBack: () -> Unit,

    private val insets: androidx.compose.foundation.layout.WindowInsets,

    private val config: com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig,

    private val viewModel: SettingsModel,

    private val tabState: GraphDisplayOptions,

    private val destination: ScreenRoute2,

    private val modifier: androidx.compose.ui.Modifier,

    private val onEventClick: (
        com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.FastingGlucoseDisplayableEvent
    ) -> Unit,

    private val onDismiss: () -> Unit,

    private val onEventSelected: (
        com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.FastingGlucoseDisplayableEvent
    ) -> Unit,

    private val onRetry: () -> Unit,

    private val onSettingsChange: (
        com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
    ) -> Unit

) {

    /**
     * As a Composable operator invoke, an instance is called like a composable function and only
     * from composition.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke() {

        // Arguments are passed by position, so reordering parameters of the same type would
        // silently swap them. This applies to onBack, onDismiss and onRetry, and to the two event
        // callbacks.
        FastingGlucoseContent(
            onBack,
            insets,
            config,
            viewModel,
            tabState,
            destination,
            modifier,
            onEventClick,
            onDismiss,
            onEventSelected,
            onRetry,
            onSettingsChange
        )

    }

}
