/*
 * Renders a preview column of DexChip variants with leading icons, trailing icons and no icon,
 * each bound to one of three caller-supplied Boolean states. Chips are grouped in pairs that read
 * the same state, so clicking either chip of a pair toggles that state and recomposes both. The
 * class is itself a composable function value, so it can be passed wherever a `@Composable () ->
 * Unit` is expected.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.R

/**
 * The caller owns the three states; this class only reads and flips them, so selection lasts as
 * long as the caller keeps those state objects.
 */
@MarkerAnnotation
class PreviewChipContent(
    private val isSelected1: MutableState<Boolean>,
    private val isSelected2: MutableState<Boolean>,
    private val isSelected3: MutableState<Boolean>
) : @Composable () -> Unit {

    @MarkerAnnotation
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(8.dp)
        ) {
            // The third argument is passed explicitly as false
            DexChip(label = "Label",
                isSelected = isSelected1.value,
                false,
                leadingIcon = R.drawable.ico_activity,
                onClick = remember { {
                    // Both of the first two chips read isSelected1, so a click on either one flips
                    // the shared value and both chips change appearance together.
                    isSelected1.value = !isSelected1.value
                } }
            )
            DexChip(label = "Label",
                isSelected = isSelected1.value,
                leadingIcon = R.drawable.ico_activity,
                onClick = remember { {
                    isSelected1.value = !isSelected1.value
                } }
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DexChip(label = "Label",
                    isSelected = isSelected2.value,
                    onClick = remember { {
                        isSelected2.value = !isSelected2.value
                    } }
                )
                // This 4dp horizontal gap matches the column's 4dp vertical spacing.
                Spacer(modifier = Modifier.size(4.dp))
                // Selection is hard-coded to true, so this chip always looks selected. Its click
                // only changes the chip at the left: if isSelected2 is false, a click makes it
                // true and only that chip appears selected.
                DexChip(label = "Label",
                    isSelected = true,
                    trailingIcon = R.drawable.ico_activity,
                    onClick = remember { {
                        isSelected2.value = !isSelected2.value
                    } }
                )
            }
            DexChip(label = "Label",
                isSelected = isSelected3.value,
                trailingIcon = R.drawable.ico_activity,
                onClick = remember { {
                    isSelected3.value = !isSelected3.value
                } }
            )
            // This chip shares isSelected3 with the one above and differs only by the extra false
            // argument, so the same state shows with and without that flag.
            DexChip(label = "Label",
                isSelected = isSelected3.value,
                false,
                trailingIcon = R.drawable.ico_activity,
                onClick = remember { {
                    isSelected3.value = !isSelected3.value
                } }
            )
        }
    }

}
