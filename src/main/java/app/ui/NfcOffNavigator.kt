/*
 * Wraps a dialog fragment as a one-argument function that passes a phone conflict straight to the
 * fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCIsOffDialogFragment

internal class NfcOffNavigator(
    private val fragment: G7PensNFCIsOffDialogFragment
) : Function1<PhoneConflictArgs, Unit> {
    override fun invoke(conflict: PhoneConflictArgs) {
        fragment.navigateTo(conflict)
    }
}
