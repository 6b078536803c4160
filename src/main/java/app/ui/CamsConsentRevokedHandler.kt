/*
 * Handles a login-required flag: when it is true, it shows the relogin legal content on the host
 * activity and then posts false back to the flag.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedDialogFragment

class CamsConsentRevokedHandler(private val fragment: CamsConsentRevokedDialogFragment) : (Boolean) -> Unit {
    override fun invoke(required: Boolean) {
        if (required) {
            val activity = fragment.requireActivity()
            (activity as AcmScreen2).showACMReloginLegal()
            CamsConsentRevokedDialogFragment.viewModelOf(fragment)._loginRequired.postValue(false)
        }
    }
}
