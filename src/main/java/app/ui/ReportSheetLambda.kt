/*
 * Calls ReportSheet again with the sheet state, the report type and the two callbacks captured at
 * construction. It passes along the composer it is given and ignores the incoming int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexanalytics.domain.entity.ReportType

class ReportSheetLambda(
    private val sheetState: SheetState,
    private val events: ReportType,
    private val eventTextSpans: (ActionArg) -> Unit,
    private val reportSheetDragHandle: () -> Unit,
    private val `$changed`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them, so 4 becomes
        // 5.
        ReportSheetUtil.ReportSheet(
            sheetState = this.sheetState,
            events = this.events,
            reportSheetState = this.eventTextSpans,
            onTap = this.reportSheetDragHandle,
            `$composer` = p1,
            `$changed` = updateChangedFlags(`$changed` or 0x1),
        )
    }
}
