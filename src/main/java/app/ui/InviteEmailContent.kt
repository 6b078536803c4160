/*
 * Holds every argument of one InsulinInputSection call so that call can be replayed later through
 * a Composer. The suppression allows access to updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.time.LocalDate
import java.time.LocalTime

/**
 * Recomposes [InsulinInputSection] with the captured arguments.
 */
class InviteEmailContent(
    val state: Args,
    val strings: Strings,
    val onValueChanged: (String) -> Unit,
    val onDateChanged: (LocalDate) -> Unit,
    val onTimeChanged: (LocalTime) -> Unit,
    val onDone: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The force argument is ignored; the stored flags get their lowest bit set before
     * updateChangedFlags adjusts them.
     */
    override fun invoke(composer: Composer, force: Int) {
        InsulinInputSection(
            state,
            strings,
            onValueChanged,
            onDateChanged,
            onTimeChanged,
            onDone,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
