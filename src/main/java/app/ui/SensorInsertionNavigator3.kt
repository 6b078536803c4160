/*
 * Callback that passes an integer, together with the fragment's NavController, to that fragment's
 * navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentThree

class SensorInsertionNavigator3(val param: SensorInsertionDialogFragmentThree) : (Int)->Unit {
	override fun invoke(cache: Int) {
		param.navigateTo(param.findNavController(), cache)
	}
}
