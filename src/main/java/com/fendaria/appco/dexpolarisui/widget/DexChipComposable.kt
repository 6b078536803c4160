/*
 * Draws a pill-shaped chip that can be selected, and a single-choice group built from such chips.
 * DexChip picks its background, icon tint and text colour from the isSelected and enabled flags,
 * and dims each colour with the theme's disabled opacity when the chip is disabled. DexChip also
 * provides a ripple theme chosen by selection. DexChipSingleGroup keeps the selected ChipData in
 * remembered state and hands each item to ChipBuilder, which replaces Color.Unspecified with theme
 * defaults before calling DexChip. A tap in the group first records that chip as selected and then
 * runs the chip's own onClick.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.LocalIndication
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.TOUCH_TARGET_MINIMUM
import com.fendaria.appco.dexpolarisui.widget.utils.delayClickable
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Draws one chip but holds no selection state, so the caller must change isSelected in onClick for
 * a tap to alter the look. Child test tags come from testTag: the default "id_chip" gives
 * "id_chip_leading_icon", "id_chip_text" and "id_chip_trailing_icon".
 */
@MarkerAnnotation
@Composable
fun DexChip(
    text: String,
    isSelected: Boolean = false,
    enabled: Boolean = true,
    selectedColor: Color = DexPolarisUITheme.colorScheme.interactivePrimary,
    unselectedColor: Color = DexPolarisUITheme.colorScheme.interactiveSecondary,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    iconSelectedColor: Color = DexPolarisUITheme.colorScheme.iconPrimaryInverse,
    iconUnselectedColor: Color = DexPolarisUITheme.colorScheme.iconPrimary,
    debounceInterval: Long = 150L,
    iconStartContentDescription: String? = null,
    iconEndContentDescription: String? = null,
    testTag: String = "id_chip",
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius80)
    val iconSize = 20.dp
    // The ripple theme is swapped with the selection state and provided to all content inside, so
    // the selected and unselected chips can use different ripples.
    CompositionLocalProvider(
        LocalRippleTheme provides if (isSelected) ChipsRippleThemeSelected else ChipsRippleThemeUnselected
    ) {
        // The Box reserves TOUCH_TARGET_MINIMUM of height and centres the pill inside it. The
        // click modifier sits on the inner Column, so only the pill area reacts to taps, not the
        // extra height.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .height(TOUCH_TARGET_MINIMUM)
                .setTagAndId(testTag),
        ) {
            // Clip comes before background, so the fill follows the rounded shape.
            // clearAndSetSemantics drops all child semantics, so accessibility reports only text
            // and the icon content descriptions are not exposed. A disabled chip keeps the click
            // modifier and its indication; the enabled check inside the lambda only stops onClick
            // from running.
            Column(
                modifier = Modifier
                    .clip(shape)
                    .background(
                        if (isSelected) {
                            if (enabled) selectedColor
                            else selectedColor.copy(alpha = DexPolarisUITheme.opacity.disabled)
                        } else {
                            if (enabled) unselectedColor
                            else unselectedColor.copy(alpha = DexPolarisUITheme.opacity.disabled)
                        }
                    )
                    .clearAndSetSemantics { contentDescription = text }
                    .delayClickable(LocalIndication.current, debounceInterval, { if (enabled) onClick() })
            ) {
                // The 32.dp height minus 6.dp of padding above and below leaves 20.dp of content
                // height, which matches iconSize.
                Row(
                    modifier = Modifier
                        .height(32.dp)
                        .padding(vertical = 6.dp, horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The leading icon and its 4.dp gap are emitted only when iconStart is
                    // non-null. Its tint follows the same rule as the background: a selected,
                    // disabled chip uses iconSelectedColor with its alpha replaced by the disabled
                    // opacity.
                    iconStart?.let {
                        Icon(
                            painter = painterResource(it),
                            contentDescription = iconStartContentDescription,
                            tint = if (isSelected) {
                                if (enabled) iconSelectedColor
                                else iconSelectedColor.copy(alpha = DexPolarisUITheme.opacity.disabled)
                            } else {
                                if (enabled) iconUnselectedColor
                                else iconUnselectedColor.copy(alpha = DexPolarisUITheme.opacity.disabled)
                            },
                            modifier = Modifier
                                .size(iconSize)
                                .setTagAndId("${testTag}_leading_icon"),
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    // The text uses the inverse text colour when selected so it reads against the
                    // selected background, and it is dimmed the same way when disabled.
                    DexText(
                        text = text,
                        testTag = "${testTag}_text",
                        color = if (isSelected) {
                            if (enabled) DexPolarisUITheme.colorScheme.textPrimaryInverse
                            else DexPolarisUITheme.colorScheme.textPrimaryInverse.copy(alpha = DexPolarisUITheme.opacity.disabled)
                        } else {
                            if (enabled) DexPolarisUITheme.colorScheme.textPrimary
                            else DexPolarisUITheme.colorScheme.textPrimary.copy(alpha = DexPolarisUITheme.opacity.disabled)
                        },
                        style = DexPolarisUITheme.typography.footnote1.medium.textPrimary,
                        textAlign = TextAlign.Center,
                    )
                    // Here the gap comes before the icon, so no spacing trails the text when
                    // iconEnd is null.
                    iconEnd?.let {
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            painter = painterResource(it),
                            contentDescription = iconEndContentDescription,
                            tint = if (isSelected) {
                                if (enabled) iconSelectedColor
                                else iconSelectedColor.copy(alpha = DexPolarisUITheme.opacity.disabled)
                            } else {
                                if (enabled) iconUnselectedColor
                                else iconUnselectedColor.copy(alpha = DexPolarisUITheme.opacity.disabled)
                            },
                            modifier = Modifier
                                .size(iconSize)
                                .setTagAndId("${testTag}_trailing_icon"),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lets one chip at a time be selected, with the chips wrapping onto new lines. The remember call
 * has no key, so the initial selection is computed once; passing a different chipList later keeps
 * the old selectedItem. An empty chipList makes chipList[0] throw, so at least one chip is
 * required.
 */
@OptIn(ExperimentalLayoutApi::class)
@MarkerAnnotation
@Composable
fun DexChipSingleGroup(
    chipList: List<ChipData>,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    // Starts with the first chip marked as selected, or the first chip if none is
    var selectedItem by remember { mutableStateOf(chipList.firstOrNull { it.isSelected } ?: chipList[0]) }
    // The same 12.dp separates chips within a line and also separates wrapped lines.
    val spacing = 12.dp
    FlowRow(
        modifier = Modifier
            .selectableGroup()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing, horizontalAlignment),
        verticalArrangement = Arrangement.spacedBy(spacing, verticalAlignment),
    ) {
        // A chip is drawn as selected when it is equal to selectedItem under ==. On a tap, the
        // group state is set before chip.onClick runs, so the selection changes even if the
        // callback does nothing.
        chipList.forEach { chip ->
            ChipBuilder(
                chip = chip,
                isSelected = selectedItem == chip,
                onClick = {
                    selectedItem = chip
                    chip.onClick()
                },
            )
        }
    }
}

/**
 * In ChipData, Color.Unspecified means "use the theme default". For example, a chip whose
 * selectedColor is Unspecified is drawn with interactivePrimary, the same value DexChip uses when
 * that argument is omitted. The other fields pass through unchanged.
 */
@MarkerAnnotation
@Composable
fun ChipBuilder(
    chip: ChipData, isSelected: Boolean, onClick: () -> Unit
) {
    val selectedColor = if (chip.selectedColor == Color.Unspecified) DexPolarisUITheme.colorScheme.interactivePrimary
    else chip.selectedColor
    val unselectedColor = if (chip.unselectedColor == Color.Unspecified) DexPolarisUITheme.colorScheme.interactiveSecondary
    else chip.unselectedColor
    val iconSelectedColor = if (chip.iconSelectedColor == Color.Unspecified) DexPolarisUITheme.colorScheme.iconPrimaryInverse
    else chip.iconSelectedColor
    val iconUnselectedColor = if (chip.iconUnselectedColor == Color.Unspecified) DexPolarisUITheme.colorScheme.iconPrimary
    else chip.iconUnselectedColor

    DexChip(
        text = chip.text,
        isSelected = isSelected,
        enabled = chip.enabled,
        selectedColor = selectedColor,
        unselectedColor = unselectedColor,
        iconStart = chip.iconStart,
        iconEnd = chip.iconEnd,
        iconSelectedColor = iconSelectedColor,
        iconUnselectedColor = iconUnselectedColor,
        debounceInterval = chip.debounceInterval,
        iconStartContentDescription = chip.iconStartContentDescription,
        iconEndContentDescription = chip.iconEndContentDescription,
        testTag = chip.testTag,
        onClick = onClick,
    )
}

/**
 * Each of the three chips toggles its own flag, so any combination can be selected at once, unlike
 * in the single-choice group.
 */
@Preview(showBackground = true)
@MarkerAnnotation
@Composable
private fun PreviewChip() {
    var isSelected1 by remember { mutableStateOf(true) }
    var isSelected2 by remember { mutableStateOf(false) }
    var isSelected3 by remember { mutableStateOf(false) }
    DexPolarisUITheme {
        Row(modifier = Modifier.fillMaxWidth()) {
            DexChip(
                text = "Label",
                isSelected = isSelected1,
                onClick = { isSelected1 = !isSelected1 },
                iconStart = R.drawable.ico_activity,
            )
            DexChip(
                text = "Label",
                isSelected = isSelected2,
                onClick = { isSelected2 = !isSelected2 },
            )
            DexChip(
                text = "Label",
                isSelected = isSelected3,
                onClick = { isSelected3 = !isSelected3 },
                iconEnd = R.drawable.ico_activity,
            )
        }
    }
}

/**
 * No ChipData sets isSelected, so the group starts with the first chip selected. Each chip's
 * onClick runs after the group has already moved the selection to it.
 */
@MarkerAnnotation
@Composable
fun ChipSingleGroupExample() {
    var isSelected by remember { mutableStateOf(false) }
    val chipList = listOf(
        ChipData(
            text = "Label",
            iconStart = R.drawable.ico_activity,
            onClick = { isSelected = !isSelected },
        ),
        ChipData(
            text = "Label",
            onClick = { isSelected = !isSelected },
        ),
        ChipData(
            text = "Label",
            iconEnd = R.drawable.ico_activity,
            onClick = { isSelected = !isSelected },
        ),
    )

    DexChipSingleGroup(
        chipList = chipList,
    )
}
