/*
 * Renders eight DexList composables in a fixed order, each built from
 * StartListData.DefaultStartList with only the title string changed.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

@Composable
private fun EightDexLists() {
    // No Column, Row or other container wraps these calls, so the caller's layout decides how the
    // eight lists are arranged.
    DexList(
        list = StartListData.DefaultStartList(title = "First List")
    )
    DexList(
        list = StartListData.DefaultStartList(title = "Second List")
    )
    DexList(
        list = StartListData.DefaultStartList(title = "Third List")
    )
    DexList(
        list = StartListData.DefaultStartList(title = "Fourth List")
    )
    DexList(
        list = StartListData.DefaultStartList(title = "Fifth List")
    )

    DexList(
        list = StartListData.DefaultStartList(title = "Sixth List")
    )

    DexList(
        list = StartListData.DefaultStartList(title = "Seventh List")
    )

    DexList(
        list = StartListData.DefaultStartList(title = "Eighth List")
    )
}
