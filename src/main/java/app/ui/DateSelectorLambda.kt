/*
 * Keeps the arguments of one DateSelector call and, when invoked with a Composer and an int, calls
 * DateSelector again with those same values. The file-level suppressions let it reference
 * updateChangedFlags from the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.time.LocalDate
import kotlin.jvm.internal.Lambda

// Recomposes DateSelector with the captured arguments.
class DateSelectorLambda(
    private val selectedDate: LocalDate,
    private val onDateSelected: (LocalDate) -> Unit,
    private val minDate: LocalDate,
    private val maxDate: LocalDate,
    private val isEnabled: Boolean,
    private val isHighlighted: Boolean,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        // The incoming int is ignored; the stored changedFlags with its lowest bit set is passed
        // through updateChangedFlags instead.
        DateSelector(
            selectedDate,
            onDateSelected,
            minDate,
            maxDate,
            isEnabled,
            isHighlighted,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
