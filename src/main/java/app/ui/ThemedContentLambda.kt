/*
 * Provides Compose content as a Function2 of Composer and Int. invoke forwards to ThemedContent,
 * which wraps a ScheduleContentLambda built from the same fragment and view inside
 * DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.ComposeView
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

internal class ThemedContentLambda(
    private val fragment: EnableLocationFragment,
    private val view: ComposeView
) : Function2<Composer, Int, Unit> {
    @Composable
    fun ThemedContent(composer: Composer, i: Int) {
        // When the change flags report nothing changed and the composer allows skipping, the whole
        // group is skipped instead of recomposed.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        DexPolarisUITheme(
            null, false, false,
            rememberComposableLambda(2021023324, true, ScheduleContentLambda(fragment, view), composer, 54),
            composer, 3456, 3
        )
    }

    override fun invoke(p1: Composer, p2: Int) {
        ThemedContent(p1, p2)
    }
}
