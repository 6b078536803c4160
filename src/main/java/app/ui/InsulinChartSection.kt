/*
 * Renders one insulin chart with fixed data inside a box padded 16 dp on every side. The chart
 * gets hard-coded y-axis values and a pair of dose log entries. Its navigation callbacks are empty
 * lambdas, and debug mode is turned on.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinType

object InsulinChartSection {

    @Composable
    fun Content() {
        Box(
            modifier = Modifier.padding(16.dp)
        ) {
            // The start entry is fast-acting, at minute 45 of the day, with a dose of 26.3. The
            // end entry is long-acting, at minute 55, which is ten minutes later, with a dose of
            // 25.1.
            InsulinChart(
                insulinData = InsulinChartData(
                    yAxisValues = YAxisValues(29.5f, 4.0f),
                    doseLogPoints = InsulinDoseLogPoints(
                        true,
                        startPointEntry = InsulinDoseLogEntry(
                            doseStartTimeMinuteOfDay = 45.0,
                            doseAmount = 26.3f,
                            insulinType = InsulinType.FAST_ACTING
                        ),
                        endPointEntry = InsulinDoseLogEntry(
                            doseStartTimeMinuteOfDay = 55.0,
                            doseAmount = 25.1f,
                            insulinType = InsulinType.LONG_ACTING
                        )
                    )
                ),
                onNavigateBack = { },
                onNavigateToDashboard = { },
                debugMode = true
            )
        }
    }
}
