/*
 * A suspend function object that, when run, has the ActivityDetailViewModel load the activity
 * detail for the model's own eventId.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.activity.presentation.ActivityDetailViewModel
import kotlinx.coroutines.CoroutineScope

@Keep
class LoadActivityDetailCoroutine(
    private val model: ActivityDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getActivityDetail(model.eventId)
    }
}
