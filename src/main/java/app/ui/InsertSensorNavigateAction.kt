/*
 * Lets a callback that takes a destination id make the insert-sensor dialog navigate there through
 * its own navigation controller.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.InsertSensorWebViewDialog

class InsertSensorNavigateAction(
    @JvmField val dialog: InsertSensorWebViewDialog
) : (Int) -> Unit {
    override fun invoke(destination: Int) {
        dialog.navigateTo(dialog.findNavController(), destination)
    }
}
