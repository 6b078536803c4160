/*
 * Maps connection states to the display date of the entry whose label matches the view model's
 * current pen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel
import java.util.Date

/**
 * Function that finds the matching pen date for current pen
 */
class PenDateLookup(
    private val viewModel: G7PensActiveDeviceDetailsViewModel
) : (List<ConnectionsScreenState>) -> String {
    override fun invoke(pairings: List<ConnectionsScreenState>): String {
        val matchingPairing = pairings.firstOrNull { it.label == viewModel.pen.value?.label }
        
        // The timestamp is read as epoch milliseconds. No match or a blank timestamp gives an
        // empty string, but non-numeric text throws from toLong.
        return matchingPairing?.timestamp
            ?.takeIf { it.isNotBlank() }
            ?.let { DateFormatter.format(Date(it.toLong())) }
            .orEmpty()
    }
}
