/*
 * Holds every input of the trend graph screen (config, strings, display options, three Boolean
 * flags, callbacks, cache policy and insets) so the screen can be rendered later as a no-argument
 * composable. invoke passes a fixed code to the private dispatcher, and dispatch passes a caller's
 * code. The dispatcher renders TrendGraphScreen only when the remainder is 5816 and returns null
 * otherwise.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

/**
 * Each constructor value is kept unchanged and passed on under the same name, so a new screen
 * parameter needs both a field here and a matching argument in the dispatcher.
 */
class TopAppBarLambda10(
    val config: TopAppBarConfig,
    val strings: ConnectionStrings,
    val options: GraphDisplayOptions,
    val showAxis: Boolean,
    val showLabels: Boolean,
    val showTooltip: Boolean,
    val onBack: () -> Unit,
    val onUnitSelected: (SnoozeInterval) -> Unit,
    val onSwitchToggled: (Boolean) -> Unit,
    val onChartEnabled: (Boolean) -> Unit,
    val onGridToggled: (Boolean) -> Unit,
    val onLegendToggled: (Boolean) -> Unit,
    val onNameChanged: (String) -> Unit,
    val onMarkerToggled: (Boolean) -> Unit,
    val onNoteChanged: (String) -> Unit,
    val onSave: () -> Unit,
    val onHelp: () -> Unit,
    val onReset: () -> Unit,
    val cachePolicy: CachePolicy4,
    val insets: WindowInsets,
) : Function<Unit> {

    @Composable
    operator fun invoke() {
        dispatchTopAppBar(1132448)
    }

    @Composable
    fun dispatch(
        i: Int,
        vararg os: Any?,
    ): Any? {
        return dispatchTopAppBar(i, *os)
    }

    @Composable
    private fun dispatchTopAppBar(
        i: Int,
        vararg os: Any?,
    ): Any? {
        // The divisor is rebuilt from RandomSource.nextInt3() on every call, so the branch a given
        // code reaches depends on that call's result.
        return when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                TrendGraphScreen(
                    config = config,
                    strings = strings,
                    options = options,
                    showAxis = showAxis,
                    showLabels = showLabels,
                    showTooltip = showTooltip,
                    onBack = onBack,
                    onUnitSelected = onUnitSelected,
                    onSwitchToggled = onSwitchToggled,
                    onChartEnabled = onChartEnabled,
                    onGridToggled = onGridToggled,
                    onLegendToggled = onLegendToggled,
                    onNameChanged = onNameChanged,
                    onMarkerToggled = onMarkerToggled,
                    onNoteChanged = onNoteChanged,
                    onSave = onSave,
                    onHelp = onHelp,
                    onReset = onReset,
                    cachePolicy = cachePolicy,
                    insets = insets,
                )
                // Returning Unit rather than null lets a dispatch caller tell that the screen was
                // drawn.
                Unit
            }

            else -> null
        }
    }
}
