/*
 * Renders the consent sheet with a continue action and a dismiss action, both built around the
 * same dialog fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsConsentRequiredDialogFragment

class ConsentDialogContent(private val fragment: HealthSystemsConsentRequiredDialogFragment) {
    @Composable
    operator fun invoke() {
        SheetNavigation.ShowConsentSheet(ConsentRequiredContinueAction(fragment), ConsentDialogDismissAction2(fragment))
    }
}
