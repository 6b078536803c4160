/*
 * Holds every input of the blood glucose details screen and, when invoked during composition,
 * passes them unchanged and in constructor order to BloodGlucoseDetailsScreen.ShowDetailsContent.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * The two event callbacks share a type but stay separate: onEventClick and onEventSelected go to
 * different parameter positions.
 */
class BloodGlucoseScreenComposable(
    private val onBackClick: () -> Unit,
    private val insets: WindowInsets,
    private val config: TopAppBarConfig,
    private val connectionStrings: ConnectionStrings,
    private val graphDisplayOptions: GraphDisplayOptions,
    private val detailsUiStateWrapper: DetailsUiStateWrapper,
    private val onEventClick: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit,
    private val onRetry: () -> Unit,
    private val onEventSelected: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit,
) {
    /**
     * Being composable, invoke can be called only from another composable, and each call forwards
     * the currently stored values.
     */
    @Composable
    operator fun invoke() {
        BloodGlucoseDetailsScreen.ShowDetailsContent(
            onBackClick,
            insets,
            config,
            connectionStrings,
            graphDisplayOptions,
            detailsUiStateWrapper,
            onEventClick,
            onRetry,
            onEventSelected
        )
    }
}
