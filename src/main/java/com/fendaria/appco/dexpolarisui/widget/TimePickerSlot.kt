package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@MarkerAnnotation
internal class TimePickerSlot(
    private val testTag: String,
    private val hourText: String,
    private val minuteText: String,
    private val timePickerColors: @Composable () -> TimePickerColors,
    private val state: TimePickerState,
) {
    // Content of the animated dial mode: hour and minute labels laid over a `TimePicker`.
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // These locals shadow the properties. All are `val`, so the content lambda reads the same
        // values either way.
        val testTag = testTag
        val hourText = hourText
        val minuteText = minuteText
        // `timePickerColors` is invoked inside the Box content, so colors are resolved on each
        // composition.
        val timePickerColors = timePickerColors
        val state = state
        // Children stack in declaration order, so the picker draws over the labels. Label offsets
        // are fixed dp, not measured from the picker, so keep them in step with its padding.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Hour and minute labels, positioned above the picker's input fields.
            DexText(
                text = hourText,
                modifier = Modifier.padding(start = 24.dp, top = 100.dp),
                testTag = "${testTag}_id_picker_time_hour",
                style = DexPolarisUITheme.typography.caption1.regular.textPrimary,
            )
            // Starts 121 dp right of the hour label (145 − 24).
            DexText(
                text = minuteText,
                modifier = Modifier.padding(start = 145.dp, top = 100.dp),
                testTag = "${testTag}_id_picker_time_minute",
                style = DexPolarisUITheme.typography.caption1.regular.textPrimary,
            )
            // Padded by 24 dp at start and end, 13 dp at the top and 36 dp at the bottom,
            // tagged with the test tag and colored by the supplied colors.
            TimePicker(
                state = state,
                modifier = Modifier.padding(start = 24.dp, top = 13.dp, end = 24.dp, bottom = 36.dp).setTagAndId(testTag),
                colors = timePickerColors(),
            )
        }
    }
}
