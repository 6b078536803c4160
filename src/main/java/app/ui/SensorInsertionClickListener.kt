/*
 * Click handler that reports the sensor insertion dialog as done to the dialog's listener, passing
 * the dialog's own navigation controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentThree

class SensorInsertionClickListener(
    val dialogFragment: SensorInsertionDialogFragmentThree
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogFragment.listener.insertSensorDialogDone(dialogFragment.findNavController())
    }
}
