/*
 * Renders BtoCardComposeScreen with fixed arguments: DefaultLogged status, GLARGINE_U100 insulin,
 * the current time string from LocalOnboardingDefaults, the numbers 10 and 5, false, and five
 * empty callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

object BtoCardScreenContent2 {
    @Composable
    operator fun invoke() {
        BtoCardComposeScreen(
            DoseStatus.DefaultLogged,
            10,
            BtoInsulinType.GLARGINE_U100,
            LocalOnboardingDefaults.getCurrentZonedDateTimeString(),
            5,
            false,
            {},
            {},
            {},
            {},
            {}
        )
    }
}
