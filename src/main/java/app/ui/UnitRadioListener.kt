/*
 * Passes each radio group selection change to the fragment's view model as the checked button id,
 * which is -1 when the selection is cleared.
 */
package app.ui

import android.widget.RadioGroup
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsHostDialogFragment

class UnitRadioListener(private val fragment: G7PensPrimeMaxUnitsHostDialogFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.viewModel.unitSelectionChanged(checkedId)
    }
}
