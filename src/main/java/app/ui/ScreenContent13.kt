/*
 * Supplies the composable body for a navigation destination as a four-argument function.
 * Navigation calls invoke with the animation scope, back stack entry, composer and change flags.
 * invoke then renders ScreenHost and passes it a remembered lambda that shows NavGraphContent4 for
 * the held controller. When tracing is on, the whole body is wrapped in a start/end trace event
 * pair.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.Unit
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/** Composable content of a navigation destination: shows [NavGraphContent4] inside [ScreenHost]. */
public class ScreenContent13(
    private val navController: NavHostController,
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "")
    public fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // Forwards to invoke, so both entry points render the same content.
        invoke(scope, backStackEntry, composer, changed)
    }

    public override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // The start event and traceEventEnd below are each guarded by the same check, so they stay
        // paired.
        if (isTraceInProgress()) {
            // The trace name is stored encoded and decoded at runtime.
            val nameKey = TraceSeed.value()
            val infoKey = TraceSeed.value()
            traceEventStart(
                -732814322,
                changed,
                -1,
                StringDecoder.decode(
                    "",
                    (nameKey xor 0x48f2).toShort(),
                    (infoKey xor 0xb81).toShort(),
                ),
            )
        }
        ScreenHost(
            MutableModifier10().screenName,
            null,
            rememberComposableLambda(1921174101, true, NavGraphContent4(navController), composer, 54),
            composer,
            384,
            2,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
