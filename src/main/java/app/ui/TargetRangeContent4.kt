/*
 * Renders a preview of the target-range bottom sheet that is driven by local controls. Two sliders
 * and a checkbox keep saveable state, and their current values are keys for a remembered
 * SettingsHolder that is passed to BottomSheetScreen.ShowBottomSheet. Changing any control changes
 * a key, so the holder is rebuilt and handed to the sheet on the next composition.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import java.time.LocalTime

object TargetRangeContent4 {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(DexPolarisUITheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // rememberSaveable keeps these values across configuration changes; the high state is
            // set by the second slider (60..130) and the low state by the first (150..250).
            val inRangeHighState = rememberSaveable { mutableFloatStateOf(65f) }
            val inRangeLowState = rememberSaveable { mutableFloatStateOf(283f) }
            val isSleepEnabledState = rememberSaveable { mutableStateOf(false) }

            // Reading the values here subscribes this composition to them and lets them act as
            // remember keys below.
            val hourHigh = inRangeHighState.floatValue
            val hourLow = inRangeLowState.floatValue
            val isSleepEnabled = isSleepEnabledState.value

            // Rebuilt whenever either range bound or the sleep toggle changes
            val settingsHolder = remember(hourHigh, hourLow, isSleepEnabled) {
                // The 24 hourly and 96 quarter-hour entries are all the same constant vector; only
                // the two summaries depend on the controls. For example, with high 65, low 283 and
                // sleep enabled, the quarter summary gets Point2(85, 263) with a silent window
                // from 06:00 to 17:00; with sleep disabled it is null.
                SettingsHolder(
                    QuietHours(
                        hourHigh = List(24) { Vector32(65f, 283f, 150f) },
                        quarterHigh = List(96) { Vector32(65f, 283f, 150f) },
                        hourSummary = ChartConfig(
                            defaultParameters = Point2(hourHigh, hourLow)
                        ),
                        quarterSummary = if (isSleepEnabled) ChartConfig(
                            defaultParameters = Point2(hourHigh + 20, hourLow - 20),
                            silentLowRange = LocalTime.of(6, 0),
                            silentHighRange = LocalTime.of(17, 0)
                        ) else null,
                        false
                    )
                )
            }

            // The listeners are empty, so nothing in the sheet writes back to the state; only the
            // controls below change it.
            BottomSheetScreen.ShowBottomSheet(
                uiState = RangeUiState(
                    settingsHolder = settingsHolder,
                    defaultHighTarget = 22.2F,
                    forSilentTarget = false,
                    preview = true
                ),
                onForSilentTarget = { },
                onDefaultTargetRangeListener = { },
                onSettingsChangeListener = { }
            )

            Slider(
                value = inRangeLowState.floatValue,
                onValueChange = { inRangeLowState.floatValue = it },
                valueRange = 150f..250f
            )
            Slider(
                value = inRangeHighState.floatValue,
                onValueChange = { inRangeHighState.floatValue = it },
                valueRange = 60f..130f
            )

            // Clicking anywhere on the row flips the same state the checkbox sets, so both stay in
            // step.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { isSleepEnabledState.value = !isSleepEnabledState.value }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Checkbox(
                    checked = isSleepEnabledState.value,
                    onCheckedChange = { isSleepEnabledState.value = it }
                )
                Text("")
            }
        }
    }
}
