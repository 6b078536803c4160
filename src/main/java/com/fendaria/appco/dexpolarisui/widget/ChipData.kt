package com.fendaria.appco.dexpolarisui.widget

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

/**
 * Data class representing a chip item.
 *
 * @property text The text label to be displayed inside the chip.
 * @property isSelected A boolean flag indicating whether the chip is selected.
 * @property enabled Whether the chip is enabled or disabled.
 * @property selectedColor The color of the chip when it is selected.
 * @property unselectedColor The color of the chip when it is not selected.
 * @property iconStart An optional `DrawableRes` for an icon displayed at the start (leading side) of the chip.
 * @property iconEnd An optional `DrawableRes` for an icon displayed at the end (trailing side) of the chip.
 * @property debounceInterval Debounce interval for click events.
 * @property iconSelectedColor The color of the chip's icons when the chip is selected.
 * @property iconUnselectedColor The color of the chip's icons when the chip is not selected.
 * @property iconStartContentDescription Content description for the start icon to provide accessibility information.
 * @property iconEndContentDescription Content description for the end icon to provide accessibility information.
 * @property testTag A test tag used for testing automation purposes.
 * @property onClick A lambda to handle the click action for the chip.
 */
@MarkerAnnotation
data class ChipData(
    val text: String,
    val isSelected: Boolean = false,
    val enabled: Boolean = true,
    val selectedColor: Color = Color.Unspecified,
    val unselectedColor: Color = Color.Unspecified,
    @DrawableRes val iconStart: Int? = null,
    @DrawableRes val iconEnd: Int? = null,
    val debounceInterval: Long = 150,
    val iconSelectedColor: Color = Color.Unspecified,
    val iconUnselectedColor: Color = Color.Unspecified,
    val iconStartContentDescription: String? = null,
    val iconEndContentDescription: String? = null,
    val testTag: String = "id_chip",
    val onClick: () -> Unit = {},
)
