/*
 * Draws the icon for a time-input mode switch as a callable composable object. It reads a Boolean
 * state flag passed in by the caller, so a holder that flips the same state, such as
 * `ToggleInputModeAction`, triggers recomposition and the drawable changes.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@MarkerAnnotation
internal class InputModeIconSlot(
    private val onlyInput: MutableState<Boolean>,
    private val testTag: String
) {

    /**
     * The icon's tag is built from the supplied test tag: for example, "picker" yields
     * "picker_icon_button_icon".
     */
    @Composable
    operator fun invoke() {
        // Reading `onlyInput.value` here subscribes this composable to the flag's changes.
        val icon = if (onlyInput.value) painterResource(id = R.drawable.ico_clock_circle) else painterResource(
            id = R.drawable.ico_keyboard
        )
        // Shows the clock icon while in input-only mode and the keyboard icon otherwise, at 20 dp.
        Icon(
            painter = icon,
            contentDescription = "Time Input",
            modifier = Modifier
                .size(20.dp)
                .setTagAndId(testTag + "_icon_button_icon")
        )
    }
}
