/*
 * Closes the sensor insertion dialog on click by handing the clicked view and the fragment's
 * navigation controller to its view model; a null view throws.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentTwo

class SensorInsertionClickListener4(
    @JvmField val fragment: SensorInsertionDialogFragmentTwo
) : View.OnClickListener {
    override
    fun onClick(it: View?) {
        SensorInsertionDialogFragmentTwo.getSensorInsertionViewModel(this.fragment).closeDialog(it!!, this.fragment.findNavController())
    }
}
