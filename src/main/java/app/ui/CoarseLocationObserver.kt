/*
 * Dismisses the coarse-location help dialog once observed updates report location as on.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.CoarseLocationOffHelpFragment

class CoarseLocationObserver(
    val dialogFragment: CoarseLocationOffHelpFragment
) : Observer<Boolean?> {
    override fun onChanged(isCoarseLocationOn: Boolean?) {
        // Null and false both leave the dialog open.
        if (isCoarseLocationOn == true) {
            dialogFragment.dismiss()
        }
    }
}
