package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the view model's looper and starts the pairing coroutine for the scanned sensor.
 */
class PhotoEntryCoroutine(
    private val model: PairingPhotoEntryViewModel,
    private val scheduleItem: ScheduleItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchCoroutine(PairingPhotoEntryLambda(model, scheduleItem, null))
    }

}
