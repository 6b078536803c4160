/*
 * Adapts the fragment's DialogContent to a Composer-and-flags function. The incoming flags are
 * ignored, and the stored changed value is forwarded with its lowest bit set. The Suppress lets
 * updateChangedFlags be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedFragment

class OnboardingDialogContentLambda(private val fragment: BtoOnboardingGetStartedFragment, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        fragment.DialogContent(composer, updateChangedFlags(changed or 1))
    }
}
