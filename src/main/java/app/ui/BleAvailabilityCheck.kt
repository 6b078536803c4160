package app.ui

import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import kotlinx.coroutines.flow.first

/*
    Checks whether the first reported BLE state is Available
 */
suspend fun BleAvailabilityCheck(store: PenManager2): Boolean {
    return PenManager2.from(store).bleStatePublisher.first() == BleState.Available
}
