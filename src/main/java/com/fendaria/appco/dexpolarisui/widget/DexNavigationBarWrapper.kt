/*
 * Re-enters DexNavigationBar with the arguments captured at construction, as a (Composer, Int)
 * function; the incoming int is not used.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController

class DexNavigationBarWrapper(private val navController: NavHostController, private val screenItems: List<BottomBarScreenItem>, private val badgeStringCollection: BadgeStringCollection, private val testTag: String, private val changed: Int, private val defaultMask: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // changed is or-ed with 1 and passed through updateChangedFlags before the call;
        // defaultMask is passed unchanged.
        DexNavigationBar(navController, screenItems, badgeStringCollection, testTag, composer, updateChangedFlags(changed or 1), defaultMask)
    }

}
