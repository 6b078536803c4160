package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Shows the loading state while both report lists are fetched one after the other, then publishes them. */
class DailyReportsLoader(
    @JvmField val model: DailyReportsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateLoadingStatus(true)
        val days = scope.async(block = DailyReportDaysLoad(model, null)).await()
        val reports = scope.async(block = DailyReportEntriesLoad(model, null)).await()
        model.updateLoadingStatus(false)
        model.updateState(DailyReportsStateUpdate(model, days, reports))
    }
}
