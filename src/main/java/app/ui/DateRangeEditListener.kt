/*
 * Toggles date-range editing for the fragment: logs the date-picker navigation, then writes the
 * editing flag into the view model.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesEditDateRangeFragment

class DateRangeEditListener(val fragment: G7PensSyncDosesEditDateRangeFragment):
Function1<Boolean?, Unit?> {
	fun invoke(isEditing: Boolean) {
		val viewModel = fragment.viewModel
		viewModel.logNavId(
			fragment.findNavController(),
			NavId.DatePicker
		)
		viewModel.editDateStates.isEditing.setValue(isEditing)
		return
	}

    override fun invoke(value: Boolean?): Unit {
        // A null argument throws NullPointerException here.
        return invoke(value!!)
    }
}
