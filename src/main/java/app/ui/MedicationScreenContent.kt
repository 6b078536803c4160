/*
 * Holds the arguments of a StatusScreen3 call so the call can be replayed later as a (Composer,
 * Int) function. The stored values are passed back unchanged. The file-level suppression allows
 * the call to updateChangedFlags, which the Compose runtime keeps internal.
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

class MedicationScreenContent(
    private val modifier: Modifier,
    private val content: WindowInsets,
    private val onEventDismiss: TopAppBarConfig,
    private val onRetry: ConnectionStrings,
    private val onEventSwipeDismiss: GraphDisplayOptions,
    private val pendingOnly: Boolean,
    private val onRowClick: () -> Unit,
    private val onModeChange: (DisplayableEvent.MedicationDisplayableEvent) -> Unit,
    private val onEventPress: () -> Unit,
    private val disabledIds: (DisplayableEvent.MedicationDisplayableEvent) -> Unit,
    private val onBackClick: () -> Unit,
    private val onTitleSet: TrendGraphViewState,
    private val onMenuToggle: (Boolean) -> Unit,
    private val onToggleMenu: (TrendGraphSettingsState) -> Unit,
    private val selected: Int,
    private val animate: Int,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed argument is ignored. The change flags come from the captured selected,
     * animate and dirty fields instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Or-ing 1 into selected sets the lowest change bit, which Compose treats as a forced
        // recomposition. updateChangedFlags then adjusts the first two flag words for this new
        // call, while dirty is passed through as is.
        StatusScreen3(
            modifier = modifier,
            content = content,
            onEventDismiss = onEventDismiss,
            onRetry = onRetry,
            onEventSwipeDismiss = onEventSwipeDismiss,
            pendingOnly = pendingOnly,
            onRowClick = onRowClick,
            onModeChange = onModeChange,
            onEventPress = onEventPress,
            disabledIds = disabledIds,
            onBackClick = onBackClick,
            onTitleSet = onTitleSet,
            onMenuToggle = onMenuToggle,
            onToggleMenu = onToggleMenu,
            composer = composer,
            changed = updateChangedFlags(selected or 1),
            changed2 = updateChangedFlags(animate),
            changed3 = dirty
        )
    }
}
