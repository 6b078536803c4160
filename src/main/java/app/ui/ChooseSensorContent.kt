/*
 * Renders the onboarding sensor-choice screen as a composable function object that the Compose
 * runtime invokes with a composer. It either skips the group or wraps an
 * OnboardingChooseSensorComposable, built from the fragment and view, in DexPolarisUITheme. The
 * content goes through rememberComposableLambda, so the same lambda instance is reused across
 * recompositions.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.ComposeView

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingChooseSensorFragment

class ChooseSensorContent(
    val fragment: OnboardingChooseSensorFragment,
    val view: ComposeView
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged and skipping is allowed
        if ((changed and 0xb) == 2 && composer.skipping) {
            // This keeps the UI already emitted for this group instead of running the theme call
            // again.
            composer.skipToGroupEnd()
        } else {
            DexPolarisUITheme(
                null,
                false,
                false,
                rememberComposableLambda(
                    91572728,
                    true,
                    OnboardingChooseSensorComposable(fragment, view),
                    composer,
                    54
                ),
                composer,
                3456,
                3
            )
        }
    }
}
