/*
 * A suspendable callable that, when run, asks the view model to load the fasting glucose detail
 * for the model's own current event id.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * 空腹血糖详情拉取单元
 */
class FastingGlucoseDetailFetcher(
    private val model: FastingGlucoseDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getFastingGlucoseDetail(model.eventId)
    }
}
