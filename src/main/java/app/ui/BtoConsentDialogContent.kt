/*
 * Adapts a fragment's DialogContent composable to a two-argument Compose content lambda, passing
 * along flags captured at construction.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment

class BtoConsentDialogContent(
    private val fragment: BtoOnboardingConsentRequiredDialogFragment,
    private val updateFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // ORs 1 into the stored flags, so the lowest bit is always set before updateChangedFlags
        // adjusts them.
        fragment.DialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(updateFlags or 1))
    }
}
