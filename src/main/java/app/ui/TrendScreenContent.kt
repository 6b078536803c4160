/*
 * Holds the thirteen arguments of a TrendScreen call as fields, so one object can stand in for a
 * composable lambda. invoke forwards them in the order they are declared.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

// Re-invokes TrendScreen with the captured arguments when its scope recomposes.
internal class TrendScreenContent(
    private val onBack: () -> Unit,
    private val windowInsets: WindowInsets,
    private val topAppBarConfig: TopAppBarConfig,
    private val screenState: ScreenStateHolder,
    private val graphDisplayOptions: GraphDisplayOptions,
    private val showFirst: Boolean,
    private val screenModel: TrendScreenModel,
    private val modifier: Modifier,
    private val onEventClick: (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit,
    private val onEventAction: (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit,
    private val onRefresh: () -> Unit,
    private val onSettingsChange: (TrendGraphSettingsState) -> Unit,
    private val onRetry: () -> Unit
) {
    /**
     * Every field is a val, so calling with different arguments needs a new instance.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so reordering the constructor or TrendScreen's
        // parameters would silently swap values of the same type. Examples are onBack, onRefresh
        // and onRetry, or onEventClick and onEventAction.
        TrendScreen(
            onBack,
            windowInsets,
            topAppBarConfig,
            screenState,
            graphDisplayOptions,
            showFirst,
            screenModel,
            modifier,
            onEventClick,
            onEventAction,
            onRefresh,
            onSettingsChange,
            onRetry
        )
    }
}
