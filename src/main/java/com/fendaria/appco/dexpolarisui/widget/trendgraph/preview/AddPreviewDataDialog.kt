package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState

/**
 * An Alert to allow users to input data into the preview.
 *
 * @param addType The preview data type being added
 * @param setShowDialog Sets whether the alert is shown or hidden
 * @param trendGraphUIState The interface for managing Trend UI State
 */

@MarkerAnnotation
@Composable
fun AddPreviewDataDialog(
    addType: TGAddType,
    setShowDialog: (Boolean) -> Unit,
    trendGraphUIState: TrendGraphUIState
) {

    // A back press or an outside tap reports false through setShowDialog, so the caller owns
    // visibility and must stop calling this composable to close it.
    Dialog(onDismissRequest = { setShowDialog(false) }) {
        Surface(
            shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40),
            color = DexPolarisUITheme.colorScheme.surfacePrimary
        ) {
            // The same callback is handed down so the content can also close the dialog itself.
            AddPreviewDataDialogContent(
                addType = addType,
                setShowAddDataDialog = setShowDialog,
                trendGraphUIState = trendGraphUIState
            )
        }
    }
}

/**
 *
 * Dropdown menu that allows users to select an event type.
 *
 * @param eventId The ID of the selected event.
 * @param options A list of pairs that map event IDs to their corresponding text labels.
 */

@MarkerAnnotation
@Composable
fun EventTypeSelection(
    eventId: MutableIntState,
    options: List<Pair<Int, String>>
) {
    // Open state is local to this picker and starts closed whenever the picker enters composition.
    var expanded by remember { mutableStateOf(false) }

    // Only the top gets padding, 5 dp.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = 0.dp,
                top = 5.dp,
                end = 0.dp,
                bottom = 0.dp
            )
    ) {
        // The new value passed to onExpandedChange is ignored; each request flips the current
        // state.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded }
        ) {
            // The field is read-only with a no-op onValueChange, so its text changes only when
            // eventId changes.
            OutlinedTextField(
                value = options.first {
                    // Throws NoSuchElementException when no option has an ID equal to eventId, so
                    // options must not be empty and eventId must already hold one of its IDs.
                    it.first == eventId.intValue
                }.second,
                onValueChange = { },
                modifier = Modifier
                    .wrapContentSize()
                    .menuAnchor(),
                readOnly = true,
                textStyle = DexPolarisUITheme.typography.footnote1.regular.textPrimary,
                label = { EventTypeSelectionLabelLambda() },
                trailingIcon = { EventTypeSelectionTrailingIconLambda(expanded) },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    unfocusedBorderColor = DexPolarisUITheme.colorScheme.textSecondary
                )
            )

            // Dropdown menu items for each event type
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.wrapContentSize()
            ) {
                // The state holder itself is passed, not its value, so the menu content can write
                // the chosen ID and this field re-reads it.
                EventTypeSelectionOptionsMenuContent(
                    marker = options,
                    markerId = eventId,
                    expanded = expanded
                )
            }
        }
    }
}

/**
 * A Composable picker for Time, allowing Hour as an Int between 0 and 23,
 * or Minute as an Int between 0 and 59
 *
 * @param isHour Boolean, if true, set range to 0..23 for time, other 0..59
 * @param value User selected hour or minute value
 */
@MarkerAnnotation
@Composable
fun TimePicker(isHour: Boolean, value: MutableIntState) {
    var expanded by remember { mutableStateOf(false) }

    // Descending ranges put the largest value first in the menu; hours give 24 entries (23 to 0)
    // and minutes give 60 (59 to 0).
    val options = if (isHour) 23 downTo 0 else 59 downTo 0

    Box(
        modifier = Modifier.wrapContentSize()
    ) {
        // The new value passed to onExpandedChange is ignored; each request flips the current
        // state.
        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = {
            expanded = !expanded
        }) {
            OutlinedTextField(
                value = value.intValue.toString(),
                onValueChange = {},
                modifier = Modifier
                    .wrapContentSize()
                    .menuAnchor(),
                readOnly = true,
                textStyle = DexPolarisUITheme.typography.footnote1.regular.textPrimary,
                label = { TimePickerLabelLambda(isHour) },
                trailingIcon = { TimePickerTrailingIconLambda(expanded) },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    unfocusedBorderColor = DexPolarisUITheme.colorScheme.textSecondary
                )
            )

            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.wrapContentSize()
            ) {
                // The state holder is passed so a chosen number can be written where the caller
                // reads it.
                TimePickerOptionsMenuContent(
                    range = options,
                    clockValue = value,
                    isExpanded = expanded
                )
            }
        }
    }
}

/**
 * Dropdown menu that allows users to select the trend arrow value.
 *
 * @param arrowText The value of the selected trend arrow
 */
@MarkerAnnotation
@Composable
fun TrendArrowSelection(arrowText: MutableState<String>) {

    // Menu entries follow the declaration order of TrendArrow.
    val options = TrendArrow.values()

    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = 0.dp,
                top = 5.dp,
                end = 0.dp,
                bottom = 0.dp
            )
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded }
        ) {
            // Shows arrowText as given; nothing here checks that it names a TrendArrow entry.
            OutlinedTextField(
                value = arrowText.value,
                onValueChange = { },
                modifier = Modifier
                    .wrapContentSize()
                    .menuAnchor(),
                readOnly = true,
                textStyle = DexPolarisUITheme.typography.footnote1.regular.textPrimary,
                label = { TrendArrowSelectionLabelLambda() },
                trailingIcon = { TrendArrowTrailingIconLambda(expanded) },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    unfocusedBorderColor = DexPolarisUITheme.colorScheme.textSecondary
                )
            )

            // Dropdown menu items for each trend arrow
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.wrapContentSize()
            ) {
                TrendArrowOptionsMenuContent(
                    arrows = options,
                    trendArrowText = arrowText,
                    expanded = expanded
                )
            }
        }
    }
}
