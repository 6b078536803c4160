/*
 * Adds the events-settings screen to an outer navigation graph when invoked with a
 * NavGraphBuilder. It creates a nested graph builder routed by ItemId4, with a ScreenInfo instance
 * as its start destination. It wraps TopBarContentLambda, given zero window insets and a
 * NavigateUpAction27 for the fragment, as the composable content. That content backs a single
 * ComposeNavigator destination for ScreenInfo, with no deep links, arguments or transitions. The
 * destination goes into the nested builder first, and the nested graph is then attached to the
 * outer builder.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KType

import com.fendaria.phoenix.ui.screens.settings.events.EventsSettingsFragment

class EventsSettingsNavGraph(val fragment: EventsSettingsFragment) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        val windowInsets = WindowInsets(0, 0, 0, 0)
        val computeNavigationResult = NavigateUpAction27(fragment)
        
        val screenInfo = ScreenInfo()
        val arguments = emptyMap<KType, NavType<*>>()
        // The empty type map means the route classes carry no custom NavType arguments.
        val navBuilder = NavGraphBuilder(
            builder.provider, screenInfo, ItemId4::class, arguments
        )
        
        // With tracking enabled, Compose can recompose the content when the captured lambda
        // changes; the integer is a fixed group key.
        val composableContent: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> = 
            composableLambdaInstance(
                -833146327,
                true,
                TopBarContentLambda(null, windowInsets, computeNavigationResult)
            ) as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
        
        val deepLinks = emptyList<NavDeepLink>()
        val destinationBuilder = ComposeNavigatorDestinationBuilder(
            navBuilder.provider.getNavigator(ComposeNavigator::class.java),
            ScreenInfo::class,
            emptyMap(),
            composableContent
        )
        
        // The deep link list is empty, so this loop adds nothing.
        for (deepLink in deepLinks) {
            destinationBuilder.deepLink(deepLink)
        }
        
        // No custom transitions for this destination
        destinationBuilder.enterTransition = null
        destinationBuilder.exitTransition = null
        destinationBuilder.popEnterTransition = null
        destinationBuilder.popExitTransition = null
        destinationBuilder.sizeTransform = null
        
        // The order matters: builder.destination builds the nested graph at the call, so the
        // screen must already be added to it.
        navBuilder.destination(destinationBuilder)
        builder.destination(navBuilder)
    }
}
