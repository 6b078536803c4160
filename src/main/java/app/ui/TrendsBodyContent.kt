package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexanalytics.presentation.screen.trends.TrendsViewModel

/** Composes the report tabs body inside the given padding. */
@Composable
fun TrendsBodyContent(
    trendsScreenViewModel: TrendsViewModel,
    reportActions: ReportActions,
    showMonthlyReport: Boolean,
    trendsFlags: State<TrendsFlags>,
    paddingValues: PaddingValues
) = ReportTabsContent(
    trendsFlags = trendsFlags.value,
    trendsScreenLogHandler = TrendsLogHandler(trendsScreenViewModel),
    reportActions = reportActions,
    showMonthlyReport = showMonthlyReport,
    modifier = Modifier.padding(paddingValues)
)
