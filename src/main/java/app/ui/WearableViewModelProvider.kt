/*
 * Factory that finds the scope tied to the given component and resolves an
 * OnboardingPairingWearableViewModel from it, using the stored qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel

class WearableViewModelProvider(
    @JvmField val `$this_viewModel`: ComponentCallbacks,
    @JvmField val `$qualifier`: ValueHolder?,
    @JvmField val `$parameters`: () -> Any?,
) : () -> OnboardingPairingWearableViewModel {
    /**
     * Resolves anew on every invoke, because nothing is cached here.
     */
    override fun invoke(): OnboardingPairingWearableViewModel =
        ComponentScopes.scopeOf(this.`$this_viewModel`).resolve(
            OnboardingPairingWearableViewModel::class,
            this.`$qualifier`,
            this.`$parameters`
        )
}
