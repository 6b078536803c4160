/*
 * Appends a double-tap selection hint to an item's spoken label.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

object DoubleTapItemLabelHandler : (String) -> String {
    override fun invoke(itemText: String): String {
        return "$itemText, double tap to select"
    }
}
