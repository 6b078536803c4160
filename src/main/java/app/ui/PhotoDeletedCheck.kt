/*
 * A suspend function object that reports the view model's isPhotoDeleted flag to the callback.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import kotlinx.coroutines.CoroutineScope

internal class PhotoDeletedCheck(
    private val callback: (Boolean) -> Unit,
    private val model: AddEditBloodGlucoseViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the flag is read once when invoked rather than observed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback(model.isPhotoDeleted)
    }
}
