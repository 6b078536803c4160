/*
 * Forwards a selected position to the fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TargetRangeUpdateFragment

class TargetRangeNavigator2(private val fragment: TargetRangeUpdateFragment) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        // A null position throws NullPointerException here.
        fragment.navigateTo(position!!)
    }
}
