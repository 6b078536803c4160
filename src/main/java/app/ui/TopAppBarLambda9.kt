/*
 * Holds every argument of the top app bar screen so that screen can be redrawn as a two-argument
 * composable lambda. Calling it passes the stored callbacks, state, strings and flags to
 * ComposeRangeHelper.TopAppBarScreen, along with the composer it receives. The three trailing ints
 * are saved change and default bitmasks, not screen data.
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
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class TopAppBarLambda9(
    private val onBack: () -> Unit,
    private val insets: WindowInsets?,
    private val modifier: Modifier,
    private val config: TopAppBarConfig,
    private val trendGraphStrings: ConnectionStrings,
    private val eventsFlags: EnhancedEventsFlags,
    private val isVisible: Boolean,
    private val contentState: EventStateHolder,
    private val onNutritionEventClick: (DisplayableEvent.NutritionDisplayableEvent) -> Unit,
    private val onRefresh: () -> Unit,
    private val onNutritionEventLongClick: (DisplayableEvent.NutritionDisplayableEvent) -> Unit,
    private val onEventClick: () -> Unit,
    private val onTrendSettingsChange: (TrendGraphSettingsState) -> Unit,
    private val onSettings: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {

    override fun invoke(arg0: Composer?, arg1: Int?) {
        // Only the first change word gets its low bit set, which forces this call to run. The
        // second word is passed through updateChangedFlags without that bit. The defaults bitmask
        // goes through unchanged, so parameters that used their defaults before still use them
        // now.
        ComposeRangeHelper.TopAppBarScreen(
            onBack,
            insets,
            modifier,
            config,
            trendGraphStrings,
            eventsFlags,
            isVisible,
            contentState,
            onNutritionEventClick,
            onRefresh,
            onNutritionEventLongClick,
            onEventClick,
            onTrendSettingsChange,
            onSettings,
            arg0,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
