/*
 * Holds every argument of one TrendGraphScreen call so the call can be repeated later as a
 * (Composer, Int) function. Calling it runs TrendGraphScreen again with the stored values, the
 * composer passed in, and the stored flag words. The file-level suppression lets the code reach
 * updateChangedFlags despite its restricted visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * The changed and changed1 fields are two words of Compose change flags, needed because one Int
 * cannot cover this many parameters, and default is the mask of parameters left at their defaults.
 */
class TrendGraphScreenContent(
    val modifier: Modifier,
    val insets: WindowInsets,
    val config: TopAppBarConfig,
    val state: ConnectionStrings,
    val displayOptions: GraphDisplayOptions,
    val expanded: Boolean,
    val onBackClick: () -> Unit,
    val onEventClick: (DisplayableEvent.WorkoutActivityDisplayableEvent?) -> Unit,
    val onEventDismiss: () -> Unit,
    val onEventLongClick: (DisplayableEvent.WorkoutActivityDisplayableEvent?) -> Unit,
    val onSettingsClick: () -> Unit,
    val graphState: ToastMessageHolder,
    val onExpandedChange: (Boolean) -> Unit,
    val onSettingsChange: (TrendGraphSettingsState?) -> Unit,
    val changed: Int,
    val changed1: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The p2 argument is ignored. Only the first flag word gets bit 0 set (for example, 6 becomes
     * 7), while changed1 goes through updateChangedFlags without it.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // Restarts TrendGraphScreen with the caller's flags, forcing the lowest "changed" bit on
        TrendGraphScreen(
            modifier = modifier,
            insets = insets,
            config = config,
            state = state,
            displayOptions = displayOptions,
            expanded = expanded,
            onBackClick = onBackClick,
            onEventClick = onEventClick,
            onEventDismiss = onEventDismiss,
            onEventLongClick = onEventLongClick,
            onSettingsClick = onSettingsClick,
            graphState = graphState,
            onExpandedChange = onExpandedChange,
            onSettingsChange = onSettingsChange,
            p1,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            default,
        )
    }
}
