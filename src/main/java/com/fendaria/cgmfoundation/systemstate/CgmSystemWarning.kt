/*
 * A sealed hierarchy of warning kinds about the CGM system state: two payload-free singletons and
 * three data classes, each wrapping one detail value. Because the hierarchy is sealed, a `when`
 * over it can be exhaustive without an else branch.
 */
package com.fendaria.cgmfoundation.systemstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

/**
 * This class represents a warning that may be produced from the cgm system state.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
sealed class CgmSystemWarning {

    /**
     * A singleton with no payload, so every occurrence is the same instance.
     */
    @FendariaSerializable(type = "")
    @SdkAnnotation
    object DndPermissionsDenied : CgmSystemWarning()

    @FendariaSerializable(type = "")
    @SdkAnnotation
    object TimeLoss: CgmSystemWarning()

    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class DiskSpace(@field:SerializedName("diskSpaceWarning") val diskSpaceWarning: DiskSpaceWarning) :
        CgmSystemWarning()

    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class BleUnavailable(
        @field:SerializedName("bleUnavailableReason") val bleUnavailableReason: BleUnavailableReason
    ) : CgmSystemWarning()

    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class DeviceBattery(
        @field:SerializedName("deviceBatteryWarning") val deviceBatteryWarning: DeviceBatteryWarning
    ) : CgmSystemWarning()
}
