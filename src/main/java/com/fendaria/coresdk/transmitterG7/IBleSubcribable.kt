/*
 * Internal contract for components that subscribe to a BLE communication channel through a
 * suspending call.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication

internal interface IBleSubcribable {
    suspend fun subscribe(bleCommunication: IBleCommunication)
}
