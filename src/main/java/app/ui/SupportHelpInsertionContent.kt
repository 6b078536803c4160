/*
 * Composable lambda that renders the onboarding content for the sensor insertion help screen and
 * binds its back, remove-sensor and support actions to the fragment.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion.SupportHelpSensorInsertionFragment

class SupportHelpInsertionContent(
    private val fragment: SupportHelpSensorInsertionFragment
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed flags equal 2 and the composer is skipping, the whole group is
        // skipped instead of being rebuilt.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // New callback objects are created on every non-skipped call, all bound to the same
            // fragment.
            OnboardingScreens2.OnboardingContent(
                BackNavigationAction3(fragment),
                RemoveSensorAction(fragment),
                NavigateToSensorSupportLambda(fragment),
                composer,
                0,
                0
            )
        }
    }
}
