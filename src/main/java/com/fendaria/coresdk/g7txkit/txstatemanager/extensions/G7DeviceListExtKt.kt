/*
 * Converts a G7 device list into a DeviceList by looking up each connected display type in
 * DisplayType.map, using Unknown for any missing key.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.DeviceList
import com.fendaria.cgmfoundation.systemstate.txsessionstate.DisplayType
import com.fendaria.coresdk.transmitterG7.G7DeviceList

fun G7DeviceList.toDeviceList(): DeviceList =
    DeviceList(getConnectedDisplayTypes().map { DisplayType.map[it] ?: DisplayType.Unknown })
