package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * The body of a menu of fewer than two items: the item (if any) laid out as one 48dp row, with no
 * divider, selected and handled on click as [DexMenuItemClick] does.
 */
@MarkerAnnotation
@Composable
fun MenuItemHorizontal(
    menuData: MutableState<ArrayList<MenuItemData>>,
    isMenuSingleSelectMode: Boolean,
    testTag: String = "id_menu",
) {
    menuData.value.forEachIndexed { index, menuItem ->
        Row(
            modifier = Modifier
                .widthIn(min = 180.dp)
                .height(48.dp)
                .clickable(
                    enabled = !menuItem.isDisabled,
                    onClick = DexMenuItemClick(isMenuSingleSelectMode, menuData, menuItem),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            with(DexMenuItemContent(isMenuSingleSelectMode, menuItem, testTag, index)) { invoke() }
        }
    }
}
