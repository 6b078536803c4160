package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.pairing.PairingInvalidCodeFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * A click listener on the pairing invalid code screen that logs the click
 * and navigates to the photo permissions screen.
 */
class PairingInvalidCodeClickListener(
	val fragment: PairingInvalidCodeFragment
) : View.OnClickListener {

	override fun onClick(confirmationButton: View) {
		val viewModel = fragment.viewModel
		viewModel.logNavId(confirmationButton, fragment.findNavController())
		viewModel.navigateTo(ResourceProvider.actionFromPairingInvalidCodeToPairingPhotoPermissions)
	}
}
