/*
 * Counts the fragment view model's doses that fall in a sync window, where lastSyncDate is
 * included and the end is one second before syncTime.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment
import java.util.Calendar
import java.util.Date

class DoseCounter(
    private val fragment: G7PensSyncDosesConfirmNewDosesFragment
) : Function2<Date, Date, Int> {
    override fun invoke(lastSyncDate: Date, syncTime: Date): Int {
        val viewModel = fragment.viewModel
        return viewModel.dosesList.count { dose ->
            val syncDate = dose.doseTime.toDate()
            // Example: a syncTime of 10:00:00 gives an upper bound of 09:59:59, so a dose at
            // exactly 10:00:00 is not counted.
            syncDate >= lastSyncDate && syncDate <= syncTime.decreaseTime()
        }
    }

    private fun Date.decreaseTime(): Date {
        return Calendar.getInstance().apply {
            time = this@decreaseTime
            add(Calendar.SECOND, -1)
        }.time
    }
}
