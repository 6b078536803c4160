/*
 * Bridges a Boolean result to the fragment's biometric prompt: on true it logs the screen and
 * starts authentication, otherwise nothing happens.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModeSilenceFragment

class AuthenticateOnTrue(
    private val fragment: QuietModeSilenceFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-Boolean argument throws at this cast.
        val deviceCredentialsAuthAllowed = p1 as Boolean
        if (deviceCredentialsAuthAllowed) {
            fragment.logScreenAppeared()
            MessageDecoder.decode("", (CipherTweak.value() xor 0x1cfb).toShort())
            TextDecoder.decode("", (CipherSeed.value() xor 0x66e8).toShort())
            fragment.biometricPrompt.authenticate(fragment.promptInfo)
        }
    }
}
