/*
 * Lays out the cell's children inside a constraint layout: a 32 dp checkbox, a title placed with
 * an end barrier of the checkbox, and a summary placed from the title reference. The references
 * are rebuilt on every composition. Each run writes the shared tracker state that the measure
 * policy reads, which ties recomposition to measurement. When the rebuilt helpers differ from the
 * previous ones, it reports this through onHelpersChanged. The checked value lives in
 * selectedValue, which the toggle callback receives together with the disabled flag.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellCheckBoxContent(
    val contentTracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val isDisabled: Boolean,
    val selectedValue: MutableState<Boolean>,
    val testTag: String,
    val titleString: String,
    val summaryString: String,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Marks the content as recomposed for the measure policy.
        contentTracker.value = Unit
        // Captured before reset so that, once the refs and barrier are rebuilt, the check at the
        // end can tell whether the helper set changed.
        val helpersHashCode = scope.helpersHashCode
        // Clears the refs from the previous composition so createRefs hands out a fresh set in the
        // same order each time.
        scope.reset()
        val (checkBoxRef, titleRef, summaryRef) = scope.createRefs()
        // The barrier follows the checkbox's end edge and is handed to the title's constraint
        // block.
        val endBarrier = scope.createEndBarrier(checkBoxRef)

        val checkBoxColor = CheckboxDefaults.colors(
            checkedColor = DexPolarisUITheme.colorScheme.interactiveAccent1,
            uncheckedColor = DexPolarisUITheme.colorScheme.interactiveTertiary,
            disabledCheckedColor = DexPolarisUITheme.colorScheme.interactiveAccent1
                .copy(alpha = DexPolarisUITheme.opacity.disabled),
            disabledUncheckedColor = DexPolarisUITheme.colorScheme.interactiveTertiary
                .copy(alpha = DexPolarisUITheme.opacity.disabled),
        )

        Checkbox(
            checked = selectedValue.value,
            onCheckedChange = remember(isDisabled) {
                // Keyed only on isDisabled, so the toggle is recreated when that flag flips and
                // reused otherwise.
                CellCheckBoxToggle(isDisabled, selectedValue)
            },
            enabled = !isDisabled,
            modifier = with(scope) {
                Modifier
                    .size(32.dp)
                    .constrainAs(
                        checkBoxRef,
                        CellCheckBoxConstrainRef,
                    )
            },
            colors = checkBoxColor,
        )

        DexText(
            text = titleString,
            modifier = with(scope) {
                Modifier.constrainAs(
                    titleRef,
                    remember(endBarrier, summaryRef) {
                        // Remembered on the barrier and the summary ref, so the constraint block
                        // is rebuilt only when either changes.
                        CellCheckBoxConstrainTitle(endBarrier, summaryRef)
                    },
                )
            },
            color = if (isDisabled) {
                // A disabled cell fades the title by applying the theme's disabled opacity to the
                // normal colour.
                DexPolarisUITheme.colorScheme.elevation.copy(
                    alpha = DexPolarisUITheme.opacity.disabled,
                )
            } else {
                DexPolarisUITheme.colorScheme.elevation
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textStyle = DexPolarisUITheme.typography.body2.regular.textPrimary,
            textTestTag = "${testTag}_headline_text",
        )

        DexText(
            text = summaryString,
            modifier = with(scope) {
                Modifier.constrainAs(
                    summaryRef,
                    remember(titleRef, summaryString) {
                        // The summary text is a key, so the constraint block is rebuilt whenever
                        // the text changes, not only when the title ref does.
                        CellCheckBoxConstrainSummary(titleRef, summaryString)
                    },
                )
            },
            color = if (isDisabled) {
                DexPolarisUITheme.colorScheme.textSecondary.copy(
                    alpha = DexPolarisUITheme.opacity.disabled,
                )
            } else {
                DexPolarisUITheme.colorScheme.textSecondary
            },
            overflow = TextOverflow.Ellipsis,
            textStyle = DexPolarisUITheme.typography.body3.regular.textSecondary,
            textTestTag = "${testTag}_description_text",
        )
        // A changed helper set is reported through a SideEffect, which runs after this composition
        // is applied rather than during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
