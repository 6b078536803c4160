/*
 * Re-enters NavBarPreview with its captured tab count, strings, icons and badges, ignoring the
 * incoming int.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class NavBarPreviewWrapper(private val itemNum: NumberOfNavTabs, private val strings: BottomBarStrings, private val icons: BottomBarIcons, private val bottomBarBadges: BottomBarBadges, private val changed: Int, private val defaultMask: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // changed is or-ed with 1 and passed through updateChangedFlags; defaultMask goes through
        // as is.
        NavBarPreview(itemNum, strings, icons, bottomBarBadges, composer, updateChangedFlags(changed or 1), defaultMask)
    }

}
