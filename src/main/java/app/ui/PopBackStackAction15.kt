/*
 * A callback that ignores its argument and pops the current destination off the fragment's
 * navigation back stack.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentFragment

class PopBackStackAction15(private val fragment: ShareOnboardingConsentFragment) : (Void?) -> Unit {
    override fun invoke(ignored: Void?) {
        this.fragment.findNavController().popBackStack()
    }
}
