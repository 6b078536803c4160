/*
 * Emits one Material3 NavigationBarItem per entry of screens inside the NavigationBar's RowScope.
 * The list order sets both the tab order and the index given to each label, and an empty list
 * emits no items. For each entry the loop works out whether it is selected and builds a per-route
 * test tag. It also builds a TabClickAction that navigates to the route. Finally it creates
 * remembered lambdas for the icon (TabItemContent) and the label (TabLabelContent), each capturing
 * the selection.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class NavigationBarItemsContent(private val screens: List<BottomBarScreenItem>, private val currentDestination: NavDestination?, private val navigationBarItemColors: NavigationBarItemColors, private val navController: NavHostController, private val testTag: String, private val selectedIconColor: Color, private val unselectedIconColor: Color, private val iconSize: Dp, private val badgeStringCollection: BadgeStringCollection) : (RowScope, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "5C:I?:6Ky0=<88=0\u0012ZO\u00155J%RIMMR9;F@")
    override fun invoke(scope: RowScope, composer: Composer, i: Int) {
        var changed = i
        // If the caller left the scope bits (changed and 14) unset, the scope is checked with
        // composer.changed and 4 or 2 is merged in, so the skip test below can rely on them.
        if (changed and 14 == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // The row runs unless the flags masked with 91 equal 18 while the composer is skipping;
        // otherwise the previous items are kept.
        if (changed and 91 != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1195659549, changed, -1, "com.fendaria.appco.dexpolarisui.widget.DexNavigationBar.<anonymous>.<anonymous>.<anonymous> (DexNavigationBarComposable.kt:163)")
            }
            var index = 0
            for (bottomBarScreenItem in screens) {
                // A tab is selected when its route is part of the current destination's hierarchy
                val selected = currentDestination?.hierarchy?.any { it.route == bottomBarScreenItem.route } == true
                // The tag is the route followed by "id_navigation_bar_tab" with no separator, so
                // route "home" gives "homeid_navigation_bar_tab"; tags stay distinct only while
                // routes do.
                val sb = StringBuilder()
                sb.append(bottomBarScreenItem.route)
                sb.append("id_navigation_bar_tab")
                val modifier = Modifier.setTagAndId(sb.toString())
                val tabClickAction = TabClickAction(bottomBarScreenItem, navController)
                // The selection is captured in the remembered lambda, so the icon variant switches
                // when this row recomposes for a new destination.
                val iconContent = rememberComposableLambda(1924818882, true, TabItemContent(bottomBarScreenItem, selected, testTag, selectedIconColor, unselectedIconColor, iconSize, badgeStringCollection), composer, 54)
                val labelContent = rememberComposableLambda(-185369889, true, TabLabelContent(testTag, index, bottomBarScreenItem, selected), composer, 54)
                // Only the scope bits (changed and 14) are forwarded in the flags passed to
                // NavigationBarItem.
                NavigationBarItem(scope, selected, tabClickAction, iconContent, modifier, false, labelContent, false, navigationBarItemColors, null, composer, (changed and 14) or 1575936, 336)
                // index counts the items emitted so far and reaches TabLabelContent, where it
                // becomes part of the label tag.
                index++
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
