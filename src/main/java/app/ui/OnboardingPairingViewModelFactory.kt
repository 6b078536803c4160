/*
 * Resolves OnboardingPairingCompleteViewModel on each invocation from the Koin instance that
 * KoinResolver2 finds for the component, passing the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingCompleteViewModel

class OnboardingPairingViewModelFactory(
    private val component: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: Function0<*>?
) : Function0<OnboardingPairingCompleteViewModel> {

    override fun invoke(): OnboardingPairingCompleteViewModel {
        return KoinResolver2.resolveKoin(component)
            .get(OnboardingPairingCompleteViewModel::class, qualifier, parameters)
    }
}
