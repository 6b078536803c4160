package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The "_time_input" suffix keeps this tag distinct from the dial's, which uses the bare test tag,
 * so both modes can share one `testTag`.
 */
@MarkerAnnotation
// Content of the animated input-only mode: a `TimeInput` for the given state, padded at the top,
// tagged with "<testTag>_time_input" and styled with the picker's default colors.
    internal class TimeInputSlot(
        private val testTag: String,
        private val state: TimePickerState,
    ) {
        @Composable
        operator fun invoke(
            scope: AnimatedVisibilityScope
        ) {
            val timePickerColors = getTimePickerColors()
            val modifier =
                Modifier
                    .padding(top = 10.dp)
                    .setTagAndId(testTag + "_time_input")
            // Only the text fields are shown, and edits write directly into `state`.
            TimeInput(
                state = state,
                modifier = modifier,
                colors = timePickerColors
            )
        }
    }
