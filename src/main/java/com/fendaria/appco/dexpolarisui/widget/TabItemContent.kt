/*
 * Builds the icon slot of one navigation bar item and chooses between two layouts by badgeNum. A
 * non-zero count wraps TabIconContent in BadgedBox, with TabBadgeContent as the badge. Zero draws
 * the icon directly, with a tag that records the selection. Each branch sits in its own replace
 * group with its own key. When the count crosses zero, the slot contents are therefore replaced
 * rather than reused from the other branch.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class TabItemContent(private val screen: BottomBarScreenItem, private val selected: Boolean, private val testTag: String, private val selectedIconColor: Color, private val unselectedIconColor: Color, private val iconSize: Dp, private val badgeStringCollection: BadgeStringCollection) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "5C:I?:6Ky0=<88=0\u0012ZO\u00155J%RIMMR9;F@")
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless the flags masked with 11 equal 2 while the composer is skipping.
        if (i and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1924818882, i, -1, "com.fendaria.appco.dexpolarisui.widget.DexNavigationBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DexNavigationBarComposable.kt:179)")
            }
            // Any value other than zero takes the badged branch, negative ones included. For
            // example, badgeNum 3 shows a badge and 0 shows only the icon.
            if (screen.badgeNum != 0) {
                // Icon wrapped in a badge showing the item's badge count
                composer.startReplaceGroup(779505991)
                // BadgedBox gets the badge lambda first and the icon lambda last, each remembered
                // under its own key.
                BadgedBox(rememberComposableLambda(1939196479, true, TabBadgeContent(testTag, screen, badgeStringCollection), composer, 54), null, rememberComposableLambda(-1115211711, true, TabIconContent(selected, screen, selectedIconColor, unselectedIconColor, iconSize, testTag), composer, 54), composer, 390, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(780361746)
                // With testTag "nav", a selected icon is tagged "nav_selected_icon" and an
                // unselected one "nav_unselected_icon", so tests can read the selection from the
                // tag.
                val iconTag = if (selected) {
                    val sb = StringBuilder()
                    sb.append(testTag)
                    sb.append("_selected_icon")
                    sb.toString()
                } else {
                    val sb = StringBuilder()
                    sb.append(testTag)
                    sb.append("_unselected_icon")
                    sb.toString()
                }
                // The painter, description and tint match TabIconContent, so apart from the badge
                // and the tag an item looks the same with or without a count.
                val painterResource = painterResource(if (selected) screen.iconSelected else screen.iconUnselected, composer, 0)
                val paint = screen.title
                val fill = if (selected) selectedIconColor else unselectedIconColor
                val modifier = Modifier.size(iconSize).setTagAndId(iconTag)
                Icon(painterResource, paint, modifier, fill, composer, 8, 0)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
