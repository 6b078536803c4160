package com.fendaria.appco.dexpolarisui.widget

import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.MarkerAnnotation

/**
 * Data model representing a single entry within a Polaris menu list.
 *
 * This model defines the display properties and interaction behavior for a menu item,
 * including the primary label, optional sub-label, visual styles (text type),
 * and selection/disabled states.
 *
 * @property optionLabel The main text displayed for the menu option.
 * @property subLabel (Optional, with default = "") Additional text displayed for the option.
 * @property textType (Optional, with default = [MenuItemTextType.PRIMARY]) Determines the visual style for [optionLabel].
 * @property isSelected (Optional, with default = mutableStateOf(false)) State indicating whether the option is currently selected.
 * @property isDisabled (Optional, with default = false) If `true`, the item is disabled.
 * @property trailingIcon (Optional, with default = 0) Optional drawable resource ID displayed at the end of the row.
 * @property menuItemTestTag (Optional, with default = "id_menu_item") Identifier used by UI tests to locate this item.
 * @property onClick Callback invoked when the item is clicked.
 *
 * @see MenuItemTextType
 */
@MarkerAnnotation
data class MenuItemData(
    val optionLabel: String,
    val subLabel: String = "",
    val textType: MenuItemTextType = MenuItemTextType.PRIMARY,
    var isSelected: MutableState<Boolean> = mutableStateOf(false),
    val isDisabled: Boolean = false,
    @DrawableRes val trailingIcon: Int = 0,
    val menuItemTestTag: String = "id_menu_item",
    val onClick: () -> Unit
)
