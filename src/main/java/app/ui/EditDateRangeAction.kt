/*
 * Handles confirming a dose sync date range. Given a start date and a day count, it logs the OK
 * navigation on the view model. It then writes the selection into the view model's edit states and
 * rebuilds the filtered dose list from it. Days are compared in the system default time zone.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesEditDateRangeFragment
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesEditDateRangeViewModel

import java.time.ZoneId
import java.util.Date

class EditDateRangeAction(
    private val fragment: G7PensSyncDosesEditDateRangeFragment,
) : Function2<Date, Int, Unit> {
    override fun invoke(date: Date, dayCount: Int) {
        val editRangeVm: G7PensSyncDosesEditDateRangeViewModel = fragment.viewModel
        val navController = fragment.findNavController()

        editRangeVm.logNavId(navController, ButtonAction.OK)

        val states = editRangeVm.editDateStates

        // Both bounds become calendar days, so the time of day is ignored: a start of 3 pm on the
        // 5th still keeps a dose at 8 am on the 5th, and doses dated after today are dropped.
        val currentDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val today = Date().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        states.date.value = date
        states.dayCount.value = dayCount
        states.hasSelection.value = true

        // Keep only doses between the chosen start date and today, inclusive
        val filteredDoses =
            states.doses
                .value
                .filterTo(ArrayList()) {
                    currentDate <=
                        it.doseTime
                            .toDate()
                            .toLocalDate() &&
                        it.doseTime
                            .toDate()
                            .toLocalDate() <= today
                }.sortedWith(DoseTimeComparator())

        // This must run before the next step, which reads the filtered list back from this state.
        states.filteredDoses.value = filteredDoses

        states.setEmpty(
            states.filteredDoses.value.isNotEmpty(),
        )
    }
}
