package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

/**
 * A class representing the click action for a menu item.
 * It encapsulates the logic triggered when a menu item is clicked, including single-selection mode handling.
 * In single-selection mode, all items are deselected before selecting the clicked item.
 *
 * @property isMenuSingleSelectMode Flag indicating if the menu is in single-selection mode.
 * @property menuListState Mutable state holding the list of menu items.
 * @property menuItem The menu item on which the click was performed.
 */
@MarkerAnnotation
class DexMenuItemClick(
    private val isMenuSingleSelectMode: Boolean,
    private val menuListState: MutableState<ArrayList<MenuItemData>>,
    private val menuItem: MenuItemData
) : () -> Unit {
    /**
     * Invokes the click action for the menu item.
     * In single-selection mode, all items are deselected, then the clicked item is selected.
     * Then calls the item's onClick callback.
     */
    override fun invoke() {
        if (isMenuSingleSelectMode) {
            // The lambda parameter shadows the menuItem property, so this clears every item in the
            // list, including the clicked one.
            menuListState.value.forEach { menuItem ->
                menuItem.isSelected.value = false
            }
            // This refers to the clicked item again. It must run after the clearing loop, or the
            // loop would undo it and leave nothing selected.
            menuItem.isSelected.value = true
        }

        // Runs in both modes, after any selection change has been applied.
        menuItem.onClick()
    }
}
