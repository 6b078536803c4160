/*
 * Renders OnboardingComposeHelper with fixed arguments, called through a class with a composable
 * invoke operator.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

class InsulinTypeComposable4 {
    @Composable
    operator fun invoke() {
        // Passes GLARGINE_U100 and 32, with two callbacks that ignore every call.
        OnboardingComposeHelper(
            BtoInsulinType.GLARGINE_U100,
            32,
            {},
            { _ -> },
        )
    }
}
