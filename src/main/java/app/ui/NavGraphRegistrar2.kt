/*
 * Registers three Compose destinations on a navigation graph, in this order:
 * SensorSetupStep.CheckSensorType, NavRoutes.SelectProduct and
 * SensorSetupStep.InsertNewSensorInstructionsHost. Each one follows the same steps: fetch the
 * ComposeNavigator, wrap a content lambda with composableLambdaInstance, build a
 * ComposeNavigatorDestinationBuilder keyed by the route class, clear its transitions, and add it
 * to the builder. The controller, insets, flag and callback given at construction are captured by
 * the content lambdas, so they reach the screens only when those screens are composed.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KType

class NavGraphRegistrar2(
    private val controller: NavController,
    private val insets: WindowInsets,
    private val flag: Boolean,
    private val function: () -> Unit
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        val renderer = builder.provider.getNavigator(ComposeNavigator::class.java)
        // Only the controller and composer are forwarded. The scope, back stack entry and changed
        // flags are ignored, so this first screen reads nothing from its entry and gets no insets,
        // flag or callback.
        val hostState = { _: AnimatedContentScope, _: NavBackStackEntry, composer: Composer, _: Int ->
            EntryAnimatedContent(
                controller,
                composer
            )
        }
        val content = composableLambdaInstance(
            -2077552126,
            true,
            hostState
        )
        // No typed arguments and no deep links are declared, so the loop below never runs and the
        // route is matched by its class alone.
        val nodes = emptyMap<KType, NavType<*>>()
        val destination = ComposeNavigatorDestinationBuilder(
            renderer,
            SensorSetupStep.CheckSensorType::class,
            nodes,
            content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
        val links = emptyList<NavDeepLink>()
        for (link in links) {
            destination.deepLink(link)
        }
        // Null transitions set no per-destination animation, so the enclosing NavHost's own
        // transitions apply instead.
        destination.enterTransition = null
        destination.exitTransition = null
        destination.popEnterTransition = null
        destination.popExitTransition = null
        destination.sizeTransform = null
        builder.destination(destination)
        val enterTransition = builder.provider.getNavigator(ComposeNavigator::class.java)
        // These local copies of the constructor properties are what the next lambda captures. The
        // third destination captures the properties directly, with the same effect.
        val arg = insets
        val bool = flag
        val bool2 = function
        val id = controller
        // Passes insets, flag, callback and controller, plus the composer, through to
        // AnimatedNavContent6; the back stack entry is unused.
        val renderer2 = { _: AnimatedContentScope, _: NavBackStackEntry, composer: Composer, _: Int ->
            AnimatedNavContent6(
                arg,
                bool,
                bool2,
                id,
                composer
            )
        }
        val content2 = composableLambdaInstance(
            473837945,
            true,
            renderer2
        )
        val nodes2 = emptyMap<KType, NavType<*>>()
        val path = ComposeNavigatorDestinationBuilder(
            enterTransition,
            NavRoutes.SelectProduct::class,
            nodes2,
            content2 as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
        val links2 = emptyList<NavDeepLink>()
        for (link2 in links2) {
            path.deepLink(link2)
        }
        path.enterTransition = null
        path.exitTransition = null
        path.popEnterTransition = null
        path.popExitTransition = null
        path.sizeTransform = null
        builder.destination(path)
        val config = builder.provider.getNavigator(ComposeNavigator::class.java)
        // The last destination hands the same four values to SensorConfigComposable, with insets
        // placed before controller.
        val render = { _: AnimatedContentScope, _: NavBackStackEntry, composer: Composer, _: Int ->
            SensorConfigComposable(
                insets,
                controller,
                flag,
                function,
                composer
            )
        }
        val values = composableLambdaInstance(
            -1761206854,
            true,
            render
        )
        val nodes3 = emptyMap<KType, NavType<*>>()
        val editor = ComposeNavigatorDestinationBuilder(
            config,
            SensorSetupStep.InsertNewSensorInstructionsHost::class,
            nodes3,
            values as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
        val links3 = emptyList<NavDeepLink>()
        for (link3 in links3) {
            editor.deepLink(link3)
        }
        editor.enterTransition = null
        editor.exitTransition = null
        editor.popEnterTransition = null
        editor.popExitTransition = null
        editor.sizeTransform = null
        builder.destination(editor)
    }
}
