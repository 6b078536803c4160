/*
 * A suspending callable that posts one boolean to seven LiveData fields on the view model, so all
 * of the phone, tablet, notification, sensor, transmitter, app and alarm states change together.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class PostFlagsLambda(val viewModel: PhoneConflictViewModel2, val flag: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue hands each value to the main thread, so it may be called off that thread and
        // observers see the updates after this call returns.
        viewModel.phoneStateLiveData.postValue(flag)
        viewModel.tabletStateLiveData.postValue(flag)
        viewModel.notificationConflict.postValue(flag)
        viewModel.sensorStateLiveData.postValue(flag)
        viewModel.transmitterStateLiveData.postValue(flag)
        viewModel.appStateLiveData.postValue(flag)
        viewModel.alarmStateLiveData.postValue(flag)
    }
}
