/*
 * Combines the base and displayable reading contracts into one type without adding members of its
 * own.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation

@FendariaSerializable(type = "")
@SdkAnnotation
interface NominalSensorReading
    :
    BaseSensorReading,
    DisplayableSensorReading
{
}
