/*
 * Draws themed radio-button widgets in Compose, along with two previews that drive them. The
 * checkmark button paints a 20 dp circle whose fill and border come from caller-held MutableState,
 * and it shows a white check icon only while selected. The row example owns those states and a
 * toggle callback that switches both colors between theme colors each time the checked flag flips.
 * DexRadioButton wraps the Material3 RadioButton with theme colors, an optional test tag and the
 * minimum touch-target enforcement turned off. The second preview builds a five-option
 * single-select list, where clicking either the row or the button writes the chosen text into one
 * remembered state.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.widget.Toast
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@MarkerAnnotation
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun CheckmarkInRowPreview() {
    DexPolarisUITheme {
        DexCheckmarkRadioButtonInRowExample()
    }
}

/**
 * The selected flag only controls whether the icon is shown; fill and border come from the two
 * states, so the caller must update them together with selected or the check can appear on
 * unselected colors. The caller's modifier is appended after clip, size, background and border, so
 * those are applied first.
 */
@MarkerAnnotation
@Composable
fun DexCheckmarkRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    color: MutableState<Color>,
    borderColor: MutableState<Color>,
    testTag: String = "id_radio_button"
) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(20.dp)
            .background(color.value)
            .border(DexPolarisUITheme.shapes.borderSmall, borderColor.value, CircleShape)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        if (selected) {
            // With the default testTag the icon is tagged "id_radio_button_selected_icon"; the
            // null contentDescription means the icon is not announced on its own.
            Icon(
                painter = painterResource(id = R.drawable.ico_check),
                contentDescription = null,
                modifier = Modifier.setTagAndId(testTag + "_selected_icon"),
                tint = Color.White,
            )
        }
    }
}
@MarkerAnnotation
@Composable
fun DexCheckmarkRadioButtonInRowExample() {
    val iconTertiaryColorSelected = DexPolarisUITheme.colorScheme.iconTertiary
    val backgroundSecondary = DexPolarisUITheme.colorScheme.backgroundSecondary
    val iconPrimaryUnSelect = DexPolarisUITheme.colorScheme.iconPrimary
    // These start values (unchecked, backgroundSecondary fill, iconPrimary border) match the else
    // branch of the callback below, so the first frame looks the same as after a toggle back to
    // false.
    val checkedState = remember { mutableStateOf(false) }
    val colorbackground = remember { mutableStateOf(backgroundSecondary) }
    val colorborder = remember { mutableStateOf(iconPrimaryUnSelect) }

    val uncheckedRole = Role.RadioButton
    // The callback is keyed on the three theme colors so it is rebuilt when they change, but the
    // states above have no keys and keep their current colors until the next toggle. For example,
    // toggling false to true sets both fill and border to iconTertiary, and toggling back restores
    // backgroundSecondary and iconPrimary.
    val uncheckedState: (Boolean) -> Unit = remember(iconTertiaryColorSelected, backgroundSecondary, iconPrimaryUnSelect) {
        {
            checkedState.value = it
            if (checkedState.value) {
                colorbackground.value = iconTertiaryColorSelected
                colorborder.value = iconTertiaryColorSelected
            } else {
                colorbackground.value = backgroundSecondary
                colorborder.value = iconPrimaryUnSelect
            }
        }
    }

    // The whole row is toggleable, so tapping the text also flips the state, and accessibility
    // reports it as a radio button; the checkmark button has no click handling of its own.
    Row(
        Modifier
            .toggleable(
                value = checkedState.value,
                role = uncheckedRole,
                onValueChange = uncheckedState,
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        DexCheckmarkRadioButton(
            selected = checkedState.value,
            color = colorbackground,
            borderColor = colorborder
        )

        // Space before text
        Text("Text text text ", modifier = Modifier.padding(start = 5.dp), color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Medium)

    }
}

@MarkerAnnotation
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun RadioButtonPreview() {
    val radioOptions = listOf("Item1", "Item2", "Item3", "Item4", "Item5")
    // Destructuring the MutableState yields its value and setter, and "Item2" (index 1) starts
    // selected. Selection is compared by text, so duplicate labels would both show as selected.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf(radioOptions[1]) }
    DexPolarisUITheme {
        Column(
            modifier = Modifier
                .wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            radioOptions.forEach { text ->
                val selected = (text == selectedOption)
                Row(
                    Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = selected,
                            onClick = {
                                onOptionSelected(text)
                            }
                        )
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.Start ,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the button's onClick shows the Toast; clicking elsewhere in the row
                    // just selects the option.
                    val context = LocalContext.current
                    DexRadioButton(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        selected = selected,
                        onClick = {
                            onOptionSelected(text)
                            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
                        }
                    )
                    Text(
                        text = text,
                        modifier = Modifier.padding(6.dp)
                    )
                }
            }
        }
    }
}

@MarkerAnnotation
@Composable
fun DexRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    testTag: String? = "id_radio_button",
    onClick: () -> Unit
) {
    // Turning enforcement off lets RadioButton measure at its own size instead of being padded out
    // to the minimum interactive size.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier
                .then(if (testTag != null) Modifier.setTagAndId(testTag) else Modifier)
                .then(modifier),
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = DexPolarisUITheme.colorScheme.interactiveAccent1,
                unselectedColor = DexPolarisUITheme.colorScheme.interactiveTertiary,
                disabledUnselectedColor = DexPolarisUITheme.colorScheme.borderPrimary,
            )
        )
    }
}
