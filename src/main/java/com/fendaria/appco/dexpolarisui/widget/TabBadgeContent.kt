/*
 * Draws the badge of one navigation tab inside a BoxScope as a small DexBadge that shows the
 * item's badgeNum. TabItemContent passes it as the badge slot of BadgedBox only when badgeNum is
 * not zero, so a zero count never reaches it from there.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class TabBadgeContent(private val testTag: String, private val screen: BottomBarScreenItem, private val badgeStringCollection: BadgeStringCollection) : (BoxScope, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "5C:I?:6Ky0=<88=0\u0012ZO\u00155J%RIMMR9;F@")
    override fun invoke(scope: BoxScope, composer: Composer, i: Int) {
        // The body runs unless the flags masked with 81 equal 16 while the composer is skipping;
        // in that case skipToGroupEnd keeps the earlier badge.
        if (i and 81 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1939196479, i, -1, "com.fendaria.appco.dexpolarisui.widget.DexNavigationBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DexNavigationBarComposable.kt:181)")
            }
            // The badge tag is testTag plus "_badge", so "nav" gives "nav_badge".
            // badgeStringCollection is passed to DexBadge unchanged.
            val sb = StringBuilder()
            sb.append(testTag)
            sb.append("_badge")
            DexBadge(screen.badgeNum, BadgeSize.SMALL, null, badgeStringCollection, sb.toString(), composer, 48, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
