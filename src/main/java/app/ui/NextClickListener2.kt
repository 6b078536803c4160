/*
 * Forwards taps to the dialog fragment's view model, together with the fragment's nav controller
 * and a fixed navigation action id from ResourceProvider.
 */
package app.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class NextClickListener2(
  private val fragment: SensorReadingsTextVersionDialogFragment,
  ) : View.OnClickListener {
  override fun onClick(view: View) {
    // The nav controller is looked up on each click rather than stored when the listener is built.
    fragment.viewModel.onNextClicked(
      view,
      fragment.findNavController(),
      ResourceProvider.actionIdHowToSensorReadingsTVDialogToSensorReadingsTVDialog2
    )
  }
}
