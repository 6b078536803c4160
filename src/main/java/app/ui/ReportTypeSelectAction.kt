/*
 * Click handler for one report setting: it reports the item's report type name as an event label,
 * then stores that type in the shared selection state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import com.fendaria.appco.dexanalytics.domain.entity.ReportType

class ReportTypeSelectAction(
    private val onSelect: (OnboardingMarker) -> Unit,
    private val item: ReportSettingItem,
    private val selectedType: MutableState<ReportType>
): Function0<Unit> {
    override fun invoke() {
        // The label is the enum constant's name, so renaming a constant changes it.
        onSelect.invoke(EventLabel(item.reportType.name))
        selectedType.value = item.reportType
    }
}
