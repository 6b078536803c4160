/*
 * Supplies the composable body of a navigation destination. It renders
 * AnimatedScreenHost.ScreenHost with content built from the held NavController. Neither the
 * animation scope nor the back-stack entry is read.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class AnimatedScreenContent3(@JvmField val navController: NavController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // rememberComposableLambda keeps one lambda per key across recompositions, so
        // BluetoothNavComposable is wrapped once under this fixed key.
        AnimatedScreenHost.ScreenHost(
            name = ScreenRoute("").screenName,
            content = rememberComposableLambda(
                959924908,
                true,
                BluetoothNavComposable(navController)
            )
        )
    }
}
