/*
 * Composable content for an animated navigation destination. Each call registers a back handler
 * and shows a screen through BulkDataScreens, with its top app bar content wrapped in a remembered
 * composable lambda. The back callback and the top bar lambda get the same pressEnable flag, its
 * setter and the NavController, so back presses and top bar actions work from one shared state.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import kotlin.jvm.internal.Lambda

class AnimatedScreenContent7(
    private val pressEnable: Boolean,
    private val setPressEnable: (Boolean) -> Unit,
    private val onNavigateBack: NavController,
    private val onAction: TopAppBarConfig,
    private val topAppBarStatusBarPadding: WindowInsets,
    private val density: () -> Unit,
    private val text: (String) -> Unit,
    private val contentUnits: () -> Unit,
    private val topAppBarTitle: () -> Unit
) : Lambda(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        content: Composer,
        changedForLambdas: Int
    ) {
        // Trace markers are emitted only while a system trace is active, and the end call at the
        // bottom must stay paired with this start.
        if (isTraceInProgress()) {
            traceEventStart(
                217049725,
                changedForLambdas,
                -1,
                StringDecoder.decode(
                    "",
                    (StringKeySource.getKey() xor 0x6b99).toShort(),
                    (StringKeySource.getKey() xor 0x3f4f).toShort()
                )
            )
        }
        // NavigateBackAction3 is given pressEnable, its setter and the NavController, so back
        // handling follows the current press state.
        BackHandler(
            false, NavigateBackAction3(
                pressEnable,
                setPressEnable,
                onNavigateBack
            ), content, 0, 1
        )
        // The screen name comes from a new EventId2. The top bar lambda is remembered under a
        // fixed key, so recomposition keeps the same lambda instead of building a new one.
        BulkDataScreens.show(EventId2().screenName, null, rememberComposableLambda(
            -253479978,
            true,
            TopAppBarContentLambda7(
                onAction,
                topAppBarStatusBarPadding,
                density,
                text,
                contentUnits,
                pressEnable,
                setPressEnable,
                topAppBarTitle,
                onNavigateBack
            ),
            content,
            54
        ), content, 384, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
