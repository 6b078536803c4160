/*
 * Renders the fragment's DialogContent composable with the flags captured at construction, passed
 * through updateChangedFlags with bit 0 set; the changed argument given to invoke is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingCompatibilityDialogFragment

class CompatibilityDialogContent2(
    private val fragment: BtoOnboardingCompatibilityDialogFragment,
    private val changedFlags: Int,
) {
    fun invoke(composer: Composer, changed: Int) {
        fragment.DialogContent(
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
