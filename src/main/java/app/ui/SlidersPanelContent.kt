/*
 * Builds a demo screen that feeds slider and checkbox values into a bottom-sheet chart. Three
 * saved state values drive a remembered SettingsHolder, which is passed to
 * BottomSheetScreen.ShowBottomSheet inside a RangeUiState with a max of 300. The sliders and the
 * checkbox row write those values back, so each interaction recomposes the screen and recomputes
 * the settings. The sheet's move and edit callbacks do nothing, so the chart itself never changes
 * this state.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import java.time.LocalTime

/**
 * Implementing the composable function type lets this object be passed wherever a content lambda
 * taking PaddingValues is expected.
 */
object SlidersPanelContent : @Composable (PaddingValues) -> Unit {

    /**
     * The incoming padding is applied first, then the theme's large spacing is added inside it.
     */
    @Composable override fun invoke(values: PaddingValues) {
        Column(
            Modifier
                .padding(values)
                .padding(DexPolarisUITheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // rememberSaveable keeps these values across recreation; the starting values 120 and
            // 150 lie inside the slider ranges below (60..130 and 150..250).
            var pickedAngle by rememberSaveable { mutableFloatStateOf(120f) }
            var breakfast by rememberSaveable { mutableFloatStateOf(150f) }
            var showPicker by rememberSaveable { mutableStateOf(false) }

            // Keyed on all three state values, so moving a slider or toggling the checkbox builds
            // a fresh holder instead of reusing the old one.
            val settings = remember(pickedAngle, breakfast, showPicker) {
                // Every entry is the same vector: 24 here and 96 (24 times 4) for the heads.
                val baseAngles = List(24) { Vector32(valueY = 65f, valueXY = 283f, valueZ = 150f) }
                val baseHeads = List(24 * 4) { Vector32(valueY = 65f, valueXY = 283f, valueZ = 150f) }

                val baseConfig = ChartConfig(
                    currentGlucose = Point2(pickedAngle, breakfast),
                )

                // Second config is only shown while the picker is enabled
                val selectedConfig = if (!showPicker) null else ChartConfig(
                    currentGlucose = Point2(pickedAngle + 20, breakfast - 20),
                    rangeStart = LocalTime.of(6,0),
                    rangeEnd = LocalTime.of(17,0),
                )

                // config is null while the checkbox is off; when on, the defaults give a second
                // point of (140, 130).
                val circle = QuietHours(
                    baseAngles = baseAngles,
                    baseHeadAngles = baseHeads,
                    baseConfig = baseConfig,
                    config = selectedConfig,
                    false,
                )

                SettingsHolder(circle)
            }

            BottomSheetScreen.ShowBottomSheet(
                RangeUiState(
                    settings = settings,
                    max = 300f,
                    false,
                    false
                ),
                onMove = {  },
                onEditStart = {},
                onEditEnd = {},
            )

            // Each slider writes straight into its state, which changes a remember key above.
            Slider(value = breakfast, onValueChange = {breakfast = it}, valueRange = 150f..250f)

            Slider(value = pickedAngle, onValueChange = {pickedAngle = it}, valueRange = 60f..130f)

            // Tapping the row toggles the flag and the checkbox sets it directly, so both paths
            // update the same value.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        showPicker = !showPicker
                    })
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = showPicker,
                    onCheckedChange = { showPicker = it },
                )
                Text("")
            }
        }
    }
}
