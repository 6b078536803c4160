/*
 * Zero-argument callback that, on each invocation, asks the WelcomeViewModel to fetch a pairing
 * code.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.welcome.WelcomeViewModel

class FetchPairingCodeAction(private val viewModel: WelcomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fetchPairingCode()
    }
}
