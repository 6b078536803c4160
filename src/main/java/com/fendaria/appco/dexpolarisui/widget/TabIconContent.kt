/*
 * Draws the icon of a tab that has a badge, as the content slot of BadgedBox in TabItemContent.
 * Painter and tint follow selected: iconSelected with selectedIconColor, otherwise iconUnselected
 * with unselectedIconColor, and the icon is sized to iconSize.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class TabIconContent(private val selected: Boolean, private val screen: BottomBarScreenItem, private val selectedIconColor: Color, private val unselectedIconColor: Color, private val iconSize: Dp, private val testTag: String) : (BoxScope, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "5C:I?:6Ky0=<88=0\u0012ZO\u00155J%RIMMR9;F@")
    override fun invoke(scope: BoxScope, composer: Composer, i: Int) {
        // The body runs unless the flags masked with 81 equal 16 while the composer is skipping.
        if (i and 81 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1115211711, i, -1, "com.fendaria.appco.dexpolarisui.widget.DexNavigationBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DexNavigationBarComposable.kt:183)")
            }
            // painterResource loads whichever drawable resource id the selection picks.
            val painterResource = painterResource(if (selected) screen.iconSelected else screen.iconUnselected, composer, 0)
            // The title becomes the Icon's content description for accessibility.
            val paint = screen.title
            val fill = if (selected) selectedIconColor else unselectedIconColor
            // The tag is testTag plus "_badge_icon" whatever the selection. The unbadged icon in
            // TabItemContent instead uses a tag that tells selected from unselected.
            val modifier = Modifier.size(iconSize).setTagAndId(testTag + "_badge_icon")
            Icon(painterResource, paint, modifier, fill, composer, 8, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
