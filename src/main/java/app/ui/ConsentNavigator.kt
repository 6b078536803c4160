/*
 * Wraps a consent dialog fragment as a function, so callers can hand PhoneConflictArgs straight to
 * its navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment

class ConsentNavigator(val fragment: BtoOnboardingConsentRequiredDialogFragment): (PhoneConflictArgs) -> Unit {
    override fun invoke(directions: PhoneConflictArgs): Unit {
        fragment.navigateTo(args = directions)
    }
}
