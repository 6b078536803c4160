package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.models.SyncTimeEvent
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the app's time in step with the time server and reports each synchronisation.
 */
interface ITimeProviderService : Injectable {
    val syncTimeEventChannel: Flow<SyncTimeEvent>
}
