/*
 * This handles a chosen date. It first sets the shared visibility flag to false, then converts the
 * java.util.Date to a LocalDate and hands it to the callback.
 */
package app.ui

import androidx.compose.runtime.MutableState

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate

import java.time.LocalDate
import java.util.Date

class DateSelectedHandler2(
    private val visibleState: MutableState<Boolean>,
    private val onDateSelected: (LocalDate) -> Unit
) : Function1<Date, Unit> {
    override fun invoke(date: Date) {
        // This is cleared before conversion and the callback run, so it stays false even if either
        // of them throws.
        visibleState.value = false
        val localDate = date.toLocalDate()
        onDateSelected(localDate)
    }
}
