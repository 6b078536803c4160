/*
 * Collects screen text, chart helpers, UI state and many event callbacks as constructor properties
 * and lays them out in a full-size Material 3 Scaffold. The only state is this immutable set of
 * values fixed at construction. Nothing here changes it. Control flows one way: Content builds the
 * scaffold, gives the top bar slot just the back callback, and hands everything else on to the
 * body composable. The forwarding is positional, so its argument order has to line up with
 * AlertSettingsContent's parameter order. Adding or reordering a property means editing both the
 * constructor and that call together.
 */
package app.ui

import android.content.Context

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

import java.util.Calendar

/**
 * Full-size [Scaffold] shell. The top bar only receives [onBack]. The body receives the scaffold padding
 * and every other value held here, in declaration order.
 */
internal class TrendGraphContent(
    val onBack: () -> Unit,
    val title: String,
    val onEnabledChanged: (Boolean) -> Unit,
    val description: String,
    val onCancel: () -> Unit,
    val context: Context,
    val options: TrendGraphOptions,
    val onTimeSelected: (UInt) -> Unit,
    val pointMapper: (Double, Double, Double) -> ChartPoint,
    val settings: ChartSettings,
    val onRangeValueChanged: (UInt) -> Unit,
    val valueProvider: (Double, Double, Double, Double) -> ChartRange,
    val onMaxRangeChanged: (UInt) -> Unit,
    val unitLabel: String,
    val onLowThresholdChanged: (Mgdl) -> Unit,
    val onHighThresholdChanged: (Mgdl) -> Unit,
    val onCustomTargetToggled: (Boolean) -> Unit,
    val onStartDateChanged: (Calendar) -> Unit,
    val onEndDateChanged: (Calendar) -> Unit,
    val uiState: TrendGraphUIState,
    val onSaveClick: () -> Unit,
    val enabled: Boolean,
    val onShareClick: () -> Unit,
    val selectedId: Long?,
    val onRetry: () -> Unit,
    val footer: String?,
    val secondOptionLabel: String?,
    val onSecondaryAction: () -> Unit,
    val onExportClick: () -> Unit,
    val onPrimaryAction: () -> Unit,
    val onHelpClick: () -> Unit,
    val rangeValue: Double,
) {
    /**
     * Keeps no remembered state of its own, so every value drawn comes straight from the
     * constructor properties on each composition.
     */
    @Composable
    fun Content() {
        // Scaffold calls the content lambda with padding that accounts for its bars, and that
        // padding is handed on first so the body can inset itself below the top bar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { StringResourceContent(onBack) },
            content = { paddingValues ->
                AlertSettingsContent(
                    paddingValues,
                    title,
                    onEnabledChanged,
                    description,
                    onCancel,
                    context,
                    options,
                    onTimeSelected,
                    pointMapper,
                    settings,
                    onRangeValueChanged,
                    valueProvider,
                    onMaxRangeChanged,
                    unitLabel,
                    onLowThresholdChanged,
                    onHighThresholdChanged,
                    onCustomTargetToggled,
                    onStartDateChanged,
                    onEndDateChanged,
                    uiState,
                    onSaveClick,
                    enabled,
                    onShareClick,
                    selectedId,
                    onRetry,
                    footer,
                    secondOptionLabel,
                    onSecondaryAction,
                    onExportClick,
                    onPrimaryAction,
                    onHelpClick,
                    rangeValue,
                )
            },
        )
    }
}
