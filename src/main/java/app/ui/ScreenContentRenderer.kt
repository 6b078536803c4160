/*
 * Compose lambda that renders the stored onboarding screen through OnboardingComposeHelper. It
 * uses the flags it was built with, not the Int passed at call time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentRenderer(
    private val onboardingScreen: ItemInfo,
    private val updatedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        OnboardingComposeHelper.renderContent(
            screen = onboardingScreen,
            composer = composer,
            changed = updateChangedFlags(updatedFlags or 1)
        )
    }
}
