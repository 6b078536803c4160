/*
 * Builds a selectable row inside a ConstraintLayoutScope: a checkbox, a two-line title and a
 * description, laid out through refs and an end barrier on the checkbox. Each composition resets
 * the scope, recreates the refs and constraints, then snapshots the container into a
 * RawConstraintSet. The first snapshot fills start and end; later snapshots go to the channel.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

import kotlinx.coroutines.channels.Channel

@Composable
internal fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    isDisabled: Boolean,
    selectedValue: MutableState<Boolean>,
    testTag: String,
    titleString: String,
    summaryString: String
) {
    contentTracker.value = Unit

    // Only an Unknown source is changed to Content; any other recorded source is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    with(scope) {
        // Clears the scope's refs and constraints from the previous pass, so this composition's
        // createRefs and constrainAs calls rebuild the layout from scratch.
        reset()

        // Create ids
        val (checkbox, title, subTitle) = createRefs()
        // The title constraint receives this barrier on the checkbox's end edge, not the checkbox
        // ref itself.
        val separator = createEndBarrier(checkbox)

        // Each disabled colour is its enabled colour with alpha set to the theme's disabled
        // opacity.
        val checkboxColor = CheckboxDefaults.colors(
            checkedColor = DexPolarisUITheme.colorScheme.interactiveAccent1,
            uncheckedColor = DexPolarisUITheme.colorScheme.interactiveTertiary,
            disabledCheckedColor = DexPolarisUITheme.colorScheme.interactiveAccent1.copy(
                alpha = DexPolarisUITheme.opacity.disabled
            ),
            disabledUncheckedColor = DexPolarisUITheme.colorScheme.interactiveTertiary.copy(
                alpha = DexPolarisUITheme.opacity.disabled
            ),
        )

        // checked reads selectedValue, so a change to that state recomposes this row; enabled is
        // simply the inverse of isDisabled.
        Checkbox(
            checked = selectedValue.value,
            onCheckedChange = CheckboxChangeHandler(isDisabled, selectedValue),
            modifier = Modifier
                .size(32.dp)
                .constrainAs(checkbox, CheckboxSizeConstraint),
            enabled = isDisabled.not(),
            colors = checkboxColor
        )

        DexText(
            text = titleString,
            modifier = Modifier.constrainAs(
                ref = title,
                constrainBlock = TitleConstraint(separator, subTitle)
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textColor = if (isDisabled) {
                // A disabled row dims the title by the theme's disabled opacity, and the
                // description below does the same.
                DexPolarisUITheme.colorScheme.elevation.copy(alpha = DexPolarisUITheme.opacity.disabled)
            } else {
                DexPolarisUITheme.colorScheme.elevation
            },
            textStyle = DexPolarisUITheme.typography.body2.regular.textPrimary,
            globalTestTag = "${testTag}_headline_text"
        )

        // DescriptionConstraint receives the title ref and the summary text, not the barrier.
        DexText(
            text = summaryString,
            modifier = Modifier.constrainAs(
                ref = subTitle,
                constrainBlock = DescriptionConstraint(title, summaryString)
            ),
            overflow = TextOverflow.Ellipsis,
            textStyle = DexPolarisUITheme.typography.body3.regular.textSecondary,
            textColor = if (isDisabled) {
                DexPolarisUITheme.colorScheme.textSecondary.copy(alpha = DexPolarisUITheme.opacity.disabled)
            } else {
                DexPolarisUITheme.colorScheme.textSecondary
            },
            globalTestTag = "${testTag}_description_text"
        )

        // The first constraint set becomes both start and end; later ones are sent to the channel.
        SideEffect {
            // The clone is a snapshot separate from containerObject, which the next pass resets
            // and refills.
            val set = RawConstraintSet(containerObject.clone())

            // When both states are already set, the new set goes to the channel; trySend does not
            // suspend, and a set the channel refuses is dropped.
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                start.value = set
                // Both states then hold the same set instance.
                end.value = start.value
            }
        }
    }
}
