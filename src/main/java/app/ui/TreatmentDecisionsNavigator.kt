/*
 * Callback taking a destination id, which it hands, with the fragment's navigation controller, to
 * the fragment's own navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart2Fragment

@Suppress("FunctionName")
class TreatmentDecisionsNavigator(val fragment: TreatmentDecisionsTextVersionDialogPart2Fragment): (Int) -> Unit {

	override fun invoke(destinationId: Int) {
		// Must run while the fragment sits in a navigation host, or findNavController throws.
		val navController = fragment.findNavController()
		fragment.navigateTo(navController, destinationId)
	}

}
