/*
 * Suspends while collecting each local system state from the model's service into a
 * DailyReportsCollector.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel

suspend fun collectLocalSystemState(
    model: DailyReportsViewModel
) {
    model.cgmSystemService.localSystemStatePublisher.collect(DailyReportsCollector(model))
}
