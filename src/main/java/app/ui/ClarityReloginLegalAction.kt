/*
 * On a true result, posts REQUESTED to the hub's clinic login state, shows the relogin legal
 * screen on the host activity and dismisses the dialog.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicDialogFragment

class ClarityReloginLegalAction(private val fragment: ClarityClinicDialogFragment) {
  suspend operator fun invoke(result: Boolean) {
    if (result) {
      val hub = fragment.ccViewModel.hub
      hub.getClarityClinicLoginStateLiveData().postValue(
          ClarityClinicLoginResult.REQUESTED)
      // Throws if the fragment is detached or its activity is not an AppNavigationActivity.
      val activity = fragment.requireActivity() as AppNavigationActivity
      activity.showACMReloginLegal()
      fragment.dismiss()
    }
  }
}
