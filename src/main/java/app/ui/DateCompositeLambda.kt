// updateChangedFlags is only published for compiler-generated restart lambdas.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.util.Date

/**
 * Captures the arguments of one DateSheetContent call so the composer can run it again later with
 * the same values.
 */
class DateCompositeLambda(val date: Date, val withTime: Boolean, val onDismiss: () -> Unit, val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored; the captured flags get their lowest bit set before being
        // passed through updateChangedFlags.
        SheetComposables2.DateSheetContent(date, withTime, onDismiss, p1, updateChangedFlags(changed or 1))
    }
}
