/*
 * Appends a selected-state suffix to an item's spoken label.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

object SelectedItemLabelHandler : (String) -> String {
    override fun invoke(itemText: String): String {
        return "$itemText, selected"
    }
}
