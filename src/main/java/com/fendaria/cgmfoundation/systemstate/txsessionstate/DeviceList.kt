/*
 * Holds the displays reported as connected. It drops DisplayType.Unknown entries when built, so
 * isConnected(DisplayType.Unknown) is always false.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation

@FendariaSerializable(type = "")
@SdkAnnotation
class DeviceList(connectedDisplays: List<DisplayType>) {
    val connectedDisplays: List<DisplayType>

    init {
        // filter builds a new list, so later changes to the caller's list are not seen here.
        this.connectedDisplays = connectedDisplays.filter { it != DisplayType.Unknown }
    }

    fun isConnected(displayType: DisplayType): Boolean {
        return connectedDisplays.contains(displayType)
    }
}
