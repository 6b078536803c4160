/*
 * Adapts a report item into a no-argument callback that forwards it, wrapped as a
 * ReportSettingEntry.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem

class ReportItemCallback(private val function: (ActionArg) -> Unit, val item: ReportSettingItem) : () -> Unit {

    override fun invoke() {
        function(ReportSettingEntry(item))
    }
}
