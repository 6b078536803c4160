/*
 * Renders the confirm-dose screen by wrapping ConfirmDoseContent, built from the fragment, in
 * DexPolarisUITheme. invoke and content run the same steps: skip when the change flags allow,
 * otherwise compose the theme with a remembered body lambda.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.confirmdose.ConfirmDoseFragment

class ConfirmDoseComposable(val fragment: ConfirmDoseFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips the group when nothing changed and the composer allows skipping.
        if ((i and 11) == 2 && composer.skipping) {
            // Example: i = 2 gives 2 and 11 = 2, so skipping is possible; i = 3 gives 3 and 11 =
            // 3, so the theme is composed.
            composer.skipToGroupEnd()
        } else {
            // rememberComposableLambda keeps one lambda instance across recompositions, and the
            // cast types it as the theme's content parameter.
            @Suppress("UNCHECKED_CAST")
            DexPolarisUITheme(
                null, false, false,
                rememberComposableLambda(1168830688, true, ConfirmDoseContent(fragment), composer, 54) as Function2<Composer, Int, Unit>,
                composer, 3456, 3
            )
        }
    }

    @ExcludeFromCoverage
    @Composable
    @ComposableTarget(applier = "")
    fun content(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            // This return is needed because the themed call below sits outside any else branch.
            return
        }
        @Suppress("UNCHECKED_CAST")
        DexPolarisUITheme(
            null, false, false,
            rememberComposableLambda(1168830688, true, ConfirmDoseContent(fragment), composer, 54) as Function2<Composer, Int, Unit>,
            composer, 3456, 3
        )
    }
}
