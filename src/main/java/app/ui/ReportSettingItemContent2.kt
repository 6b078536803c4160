/*
 * Composable lambda that renders ReportSettingItemRow for one report setting item, passing the
 * primary callback, secondary callback and text through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem

class ReportSettingItemContent2(
    private val item: ReportSettingItem,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val text: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ReportSettingItemRow(
            item,
            onPrimary,
            onSecondary,
            text
        )
    }
}
