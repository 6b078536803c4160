package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.SegmentedButtonOption
import com.fendaria.appco.dexpolarisui.widget.models.SingleChoiceSegmentedButtonScopeWrapper
import com.fendaria.appco.dexpolarisui.widget.models.checkSelection
import com.fendaria.appco.dexpolarisui.widget.utils.DEFAULT_DEBOUNCE_DELAY
import com.fendaria.appco.dexpolarisui.widget.utils.ID_SEGMENTED_BUTTON
import com.fendaria.appco.dexpolarisui.widget.utils.SEGMENTED_BUTTON_ITEM_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.utils.SEGMENTED_BUTTON_ROW_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.utils.SEGMENTED_BUTTON_SPACER
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A single-choice row of segmented buttons. The option whose value is [selectedSegment] starts
 * selected; a tap selects another option and hands its value to [onSegmentSelected].
 */
@Composable
fun <T> DexSegmentedButtons(
    options: List<SegmentedButtonOption<T>>,
    selectedSegment: T,
    modifier: Modifier = Modifier,
    borderWidth: Dp = 1.dp,
    onSegmentSelected: (T) -> Unit = DexSegmentedButtonsNoOp,
) {
    val selectedIndexState = remember(options, selectedSegment) {
        mutableIntStateOf(checkSelection(options.indexOfFirst { it.value == selectedSegment }, options.size))
    }
    val colorScheme = DexPolarisUITheme.colorScheme
    val colors = SegmentedButtonDefaults.colors(
        activeContainerColor = colorScheme.interactivePrimary,
        activeContentColor = colorScheme.textPrimaryInverse,
        activeBorderColor = colorScheme.borderPrimary,
        inactiveContainerColor = colorScheme.surfacePrimary,
        inactiveContentColor = colorScheme.textPrimary,
        inactiveBorderColor = colorScheme.surfacePrimary,
    )
    Row(
        modifier = modifier
            .height(SEGMENTED_BUTTON_ROW_HEIGHT)
            .background(colorScheme.surfacePrimary, CircleShape)
            .padding(SEGMENTED_BUTTON_SPACER),
    ) {
        with(SingleChoiceSegmentedButtonScopeWrapper(this)) {
            options.forEachIndexed { index, option ->
                val selected = selectedIndexState.intValue == index
                val testTag = "${ID_SEGMENTED_BUTTON}_$index"
                SegmentedButton(
                    selected = selected,
                    onClick = DexSegmentedButtonsClick1(
                        DEFAULT_DEBOUNCE_DELAY, onSegmentSelected, option, index, selectedIndexState,
                    ),
                    shape = CircleShape,
                    modifier = Modifier
                        .weight(1f)
                        .height(SEGMENTED_BUTTON_ITEM_HEIGHT)
                        .semantics(properties = DexSingleSegmentedButtonSemantics)
                        .setTagAndId(testTag),
                    colors = colors,
                    border = SegmentedButtonDefaults.borderStroke(
                        if (selected) colors.activeBorderColor else colors.inactiveBorderColor,
                        borderWidth,
                    ),
                    icon = DexSegmentedButtonsIcon(option),
                    label = DexSegmentedButtonsLabel(option, colors, selected, testTag),
                )
            }
        }
    }
}

/**
 * Marks the tapped option selected and hands its value on.
 */
class DexSegmentedButtonsSelect1<T>(
    private val onOptionSelected: (T) -> Unit,
    private val option: SegmentedButtonOption<T>,
    private val index: Int,
    private val selectedIndexState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedIndexState.intValue = index
        onOptionSelected(option.value)
    }
}

/**
 * An option's label, in the active content colour when selected.
 */
@Composable
fun SegmentedButtonText(
    text: String,
    colors: SegmentedButtonColors,
    isSelected: Boolean,
    testTag: String,
) {
    DexText(
        text = text,
        color = if (isSelected) colors.activeContentColor else colors.inactiveContentColor,
        style = DexPolarisUITheme.typography.footnote1.regular.textPrimary,
        maxLines = 1,
        modifier = Modifier.setTagAndId("${testTag}_text"),
    )
}
