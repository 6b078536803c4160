/*
 * Holds two callbacks and an onboarding checker and, when invoked as a composable function,
 * renders AbbreviatedOnboardingScreen with them in constructor order.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker

internal class AbbreviatedOnboardingContent(
    private val onHomeTabSelected: () -> Unit,
    private val navigateToHomeTab: () -> Unit,
    private val flags: AbbreviatedOnboardingChecker,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AbbreviatedOnboardingScreen(onHomeTabSelected, navigateToHomeTab, flags)
    }
}
