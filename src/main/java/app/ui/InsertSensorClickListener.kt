/*
 * Click listener that closes out the sensor insertion dialog through the fragment's binding,
 * passing along the fragment's navigation controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentTwo

class InsertSensorClickListener(val receiver: SensorInsertionDialogFragmentTwo) : View.OnClickListener {
    override fun onClick(v: View?) {
        // findNavController throws if the fragment is not hosted in a navigation graph.
        receiver.binding.insertSensorDialogDone(receiver.findNavController())
    }

}
