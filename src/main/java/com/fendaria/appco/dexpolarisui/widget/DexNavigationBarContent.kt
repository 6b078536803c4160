/*
 * Draws a bottom navigation bar as a function object that takes a Composer and a flags int. A
 * Column stacks a divider above a Material3 NavigationBar, whose container and content colors come
 * from the theme color scheme. Every constructor value except the container setup is handed on to
 * NavigationBarItemsContent. That object is wrapped by rememberComposableLambda and becomes the
 * bar's row content, so it is what builds the tabs. Trace events bracket the body only while a
 * trace is in progress.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItemColors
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
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class DexNavigationBarContent(private val testTag: String, private val screens: List<BottomBarScreenItem>, private val currentDestination: NavDestination?, private val navigationBarItemColors: NavigationBarItemColors, private val navController: NavHostController, private val selectedIconColor: Color, private val unselectedIconColor: Color, private val iconSize: Dp, private val badgeStringCollection: BadgeStringCollection) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "5C:I?:6Ky0=<88=0\u0012ZO\u00155J%RIMMR9;F@")
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless the flags masked with 11 equal 2 while the composer is skipping.
        // Only in that case is the earlier output kept through skipToGroupEnd.
        if (i and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(578097754, i, -1, "com.fendaria.appco.dexpolarisui.widget.DexNavigationBar.<anonymous> (DexNavigationBarComposable.kt:152)")
            }
            // Divider on top of the navigation bar
            Column {
                // The divider is emitted first in the Column, so it sits directly above the bar.
                DexDivider(null, null, composer, 0, 3)
                val containerColor = DexPolarisUITheme.getColorScheme(composer, 6).surfacePrimary
                val contentColor = DexPolarisUITheme.getColorScheme(composer, 6).interactiveTertiary
                // Elevation is fixed at zero rather than left to NavigationBar's default.
                val tonalElevation = 0.dp
                // The whole bar carries testTag through setTagAndId and spans the full width.
                val modifier = Modifier.setTagAndId(testTag).fillMaxWidth()
                // The remembered lambda keeps one instance under its key across recompositions
                // while taking the new NavigationBarItemsContent, so the items follow the current
                // destination.
                val itemsContent = rememberComposableLambda(1195659549, true, NavigationBarItemsContent(screens, currentDestination, navigationBarItemColors, navController, testTag, selectedIconColor, unselectedIconColor, iconSize, badgeStringCollection), composer, 54)
                NavigationBar(modifier, containerColor, contentColor, tonalElevation, null, itemsContent, composer, 199680, 16)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
