/*
 * Builds a G7DeviceList from a WhitelistResponse by copying its four fields unchanged; JvmName
 * sets the Java class name.
 */
@file:JvmName("G7DeviceListKt")

package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.transmitterG7.command.response.WhitelistResponse

fun WhitelistResponse.toG7DeviceList(): G7DeviceList {
    return G7DeviceList(
        maxDevices = maxDevices,
        displayIds = displayIds,
        displayTypes = displayTypes,
        restrictions = restrictions,
    )
}
