/*
 * Builds the body of a time picker as a composable object: a caption at the top, then one of two
 * animated panels chosen by the shared `onlyInput` state, then a bottom row with a mode icon
 * button and dismiss and confirm buttons. All state comes in through the constructor. `state`
 * feeds both panels and the confirm action, and `onlyInput` is read to pick the panel and is
 * handed to the icon button's click action and content. Every test tag is `testTag` plus a fixed
 * suffix.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.util.Calendar

internal class DexTimePickerContent(val onlyInput: MutableState<Boolean>,
                                    val testTag: String,
                                    val topTimePickerText: String,
                                    val state: TimePickerState,
                                    val hourText: String,
                                    val minuteText: String,
                                    val timePickerColors: @Composable () -> TimePickerColors,
                                    val dismissButtonString: String,
                                    val buttonType: DexButtonType,
                                    val onCancelPressed: () -> Unit,
                                    val onDismiss: () -> Unit,
                                    val confirmButtonString: String,
                                    val calendar: Calendar,
                                    val onTimeSelected: (Calendar) -> Unit): @Composable () -> Unit {


    /**
     * Reads `onlyInput.value` during composition, so a change to that state recomposes this body
     * and flips which panel is visible.
     */
    @Composable
    override operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The caption's tag is `testTag` plus "_text"; with a `testTag` of "alarm" it
                // becomes "alarm_text".
                DexText(
                    text = topTimePickerText,
                    modifier = Modifier.padding(start = 24.dp, top = 24.dp),
                    style = DexPolarisUITheme.typography.caption1.regular.textPrimary,
                    testTag = testTag + "_text"
                )
            }

            // Only one of the two visibility blocks is shown, depending on the input mode
            AnimatedVisibility(visible = onlyInput.value) { TimePickerHeaderAnimation(testTag, state) }

            AnimatedVisibility(visible = !onlyInput.value) {
                TimePickerPickerContent(testTag, hourText, minuteText, timePickerColors, state)
            }

            // Takes 95% of the available width rather than all of it, leaving a small margin
            // beside the buttons.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.95f)
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The click action is remembered with no keys, so it keeps the `onlyInput`
                // instance from the first composition even if a different state object is passed
                // later.
                IconButton(
                    onClick = remember { IconButtonClickAction(onlyInput) },
                    modifier = Modifier
                        .setTagAndId(
                            testTag + "_icon_button")
                ) {
                    IconButtonContent(onlyInput, testTag)
                }

                // The weighted spacer takes all leftover width, pushing the button group to the
                // far end of the row.
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {

                    // Keyed on both callbacks, so a new `DismissAction` is built only when either
                    // callback changes and is reused otherwise.
                    val dismissAction = remember(onCancelPressed, onDismiss) {
                        DismissAction(onCancelPressed, onDismiss)
                    }

                    DexButton(
                        text = dismissButtonString,
                        enabled = true,
                        type = buttonType,
                        size = DexButtonSize.Large,
                        testTag = testTag + "_dismiss_button",
                        onClick = dismissAction
                    )

                    Spacer(modifier = Modifier.width(10.dp))

                    // Unlike the dismiss action, `ConfirmAction` is not remembered, so a new
                    // instance is created on every recomposition with the current `calendar`,
                    // `state` and callbacks. Both buttons share `buttonType` and the large size.
                    DexButton(
                        text = confirmButtonString,
                        enabled = true,
                        type = buttonType,
                        size = DexButtonSize.Large,
                        testTag = testTag + "_confirm_button",
                        onClick = ConfirmAction(calendar, state, onTimeSelected, onDismiss)
                    )
                }
            }
        }
    }
}
