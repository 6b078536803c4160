/*
 * Suspend block, run in a coroutine scope, that asks the view model to load the sleep detail for
 * its own eventId.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.sleep.presentation.SleepDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class SleepDetailLoadCoroutine(
    @JvmField val model: SleepDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getSleepDetail(model.eventId)
    }
}
