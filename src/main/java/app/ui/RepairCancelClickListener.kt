/*
 * Click handler for the repair dialog's cancel button: it uses the fragment's view model to log a
 * cancel action against the fragment's nav controller, then navigates up.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairWhenUninstalledAppDialogFragment

class RepairCancelClickListener(private val fragment: G7PensRepairWhenUninstalledAppDialogFragment) :
  View.OnClickListener {
  override fun onClick(view: View) {
    fragment.viewModelOf().run {
      logNavId(fragment.findNavController(), ButtonAction.G7PensCancel)
      navigateUp()
    }
  }
}
