/*
 * Supplies content for a navigation destination, matching its scope, back stack entry, composer
 * and changed-flags signature. It draws BulkDataScreens.Host under the screen name of a new
 * OptionalId. The host's content is a remembered composable lambda wrapping a TopAppBarContent
 * built from every captured constructor value, and the same composer is passed to both calls.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class AnimatedScreenContent4(
    private val config: TopAppBarConfig,
    private val windowInsets: WindowInsets,
    private val onNavigateBack: () -> Unit,
    private val options: CardDisplayOptions,
    private val onAction: () -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val navController: NavController,
    private val enabled: Boolean
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Only the composer p3 is read; p1, p2 and p4 go unused.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        BulkDataScreens.Host(
            OptionalId().screenName,
            null,
            rememberComposableLambda(
                -742132560,
                true,
                TopAppBarContent(
                    config, windowInsets, onNavigateBack, options, onAction, onToggle, navController, enabled
                ),
                p3,
                54
            ),
            p3,
            0x180,
            2
        )
    }
}
