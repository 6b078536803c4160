/*
 * Holds a session's expiration values as mutable properties that satisfy IExpirationInfo, with
 * each JSON key matching its property name for Gson. The extra constructor turns any
 * IExpirationInfo into this concrete, writable type.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

/**
 * Only sessionEndTime and sessionTimeRemaining must be given; the grace-period values and
 * expirationStatus default to null.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
class ExpirationInfoHelper(
    @SerializedName("sessionEndTime")
    override var sessionEndTime: CalculatedTime,

    @SerializedName("gracePeriodStartTime")
    override var gracePeriodStartTime: CalculatedTime? = null,

    @SerializedName("gracePeriodRemaining")
    override var gracePeriodRemaining: Long? = null,

    @SerializedName("sessionTimeRemaining")
    override var sessionTimeRemaining: Long,

    @SerializedName("expirationStatus")
    override var expirationStatus: ExpirationStatus? = null
) : IExpirationInfo
{

    // Passes the source's five values in primary-constructor order, so the result can be changed
    // even when the source exposes read-only properties.
    constructor(expirationInfo:IExpirationInfo) : this(
        expirationInfo.sessionEndTime,
        expirationInfo.gracePeriodStartTime,
        expirationInfo.gracePeriodRemaining,
        expirationInfo.sessionTimeRemaining,
        expirationInfo.expirationStatus
    )

}
