package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * Lambda wrapper for menu list content
 */
class DexMenuItemsContent(
    private val menuListState: MutableState<ArrayList<MenuItemData>>,
    private val hasTrailingIcon: Ref.BooleanRef,
    private val hasDividers: Boolean,
    private val isMenuSingleSelectMode: Boolean,
    private val testTag: String,
):
    @Composable (ColumnScope) -> Unit
{
    // Item width is read from a plain ref during composition, so later changes to it do not
    // trigger recomposition.
    @Composable
    override fun invoke(scope: ColumnScope) {
        menuListState.value.forEachIndexed { index, menuItemData ->
            DropdownMenuItem(
                modifier = Modifier
                    .width(if (hasTrailingIcon.element) 220.dp else 180.dp)
                    .height(48.dp),
                contentPadding = PaddingValues(0.dp),
                onClick = {
                    // in single-select mode only the clicked item stays selected
                    if (isMenuSingleSelectMode) {
                        // Clears every item first so exactly one remains selected, even when the
                        // clicked item was already selected.
                        menuListState.value.forEach { it.isSelected.value = false }
                        menuItemData.isSelected.value = true
                    }
                    menuItemData.onClick()
                }
            ) {
                // The index is passed along so each item can be told apart under the shared test
                // tag.
                // The item content draws in this row's scope through its RowScope invoke.
                with(DexMenuItemContent(isMenuSingleSelectMode, menuItemData, testTag, index)) { invoke() }
            }
            // A divider follows every item, including the last.
            if (hasDividers) {
                DexDivider()
            }
        }
    }
}
