/*
 * Collects Boolean emissions for a fragment and opens the data consents screen on true, doing
 * nothing on false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity
import kotlinx.coroutines.flow.FlowCollector

class DataConsentCollector(private val fragment: BtoCardFragment)
    : FlowCollector<Boolean>
{
    override suspend fun emit(value: Boolean) {
        if (value) {
            DataConsentsActivity.launch(fragment.requireContext())
            // Clears the view model flag right after launching, so the request counts as handled.
            fragment.doseDisplayViewModel.updateShowDataConsentsDialog(false)
        }
    }
}
