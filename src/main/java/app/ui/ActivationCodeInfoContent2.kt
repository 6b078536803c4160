/*
 * Composable that shows the activation code info screen, building its primary and secondary
 * actions from the same fragment so both buttons act on it.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.entercode.BtoOnboardingActivationCodeInfoFragment
import app.ui.ActivationCodeInfoPrimaryAction
import app.ui.ActivationCodeInfoSecondaryAction
import app.ui.DexComposeScreens

@Composable
fun ActivationCodeInfoContent(fragment: BtoOnboardingActivationCodeInfoFragment) {
    DexComposeScreens.ActivationCodeInfoScreen(ActivationCodeInfoPrimaryAction(fragment), ActivationCodeInfoSecondaryAction(fragment))
}
