/*
 * Adds a suspending extension that deletes one stored key-value entry through the view model's DAO
 * wrapper.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.BtoOnboardingActivationCodeViewModel

suspend fun BtoOnboardingActivationCodeViewModel.clearActivationCode() {
    // The key is decoded at runtime from a string and a seed-derived short.
    keyValueDAOWrapper.delete(StringDecoder.decode("", (SeedHolder.seedKey() xor 0x37dd).toShort()))
}
