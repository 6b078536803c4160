/*
 * Gathers insulin doses from pen data and from stored user event records into one data class with
 * amount, time, action type and prime flag.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

data class InsulinDose(
    val doseAmount: Double?,
    val doseTime: Long,
    val actionType: InsulinActionType,
    val isPrime: Boolean
) {

    /**
     * The time is taken from the pen dose's epochTime field, so doseTime holds its epoch value.
     */
    constructor(penDose: PenDose) : this(
        doseAmount = penDose.doseAmount,
        doseTime = penDose.doseTime.epochTime,
        actionType = penDose.actionType,
        isPrime = penDose.isPrime
    )

    /**
     * User event doses always get isPrime false, and their time comes from creationDate.
     */
    constructor(userEventRecord: UserEventRecord) : this(
        doseAmount = userEventRecord.insulinUnits,
        doseTime = userEventRecord.creationDate,
        actionType = userEventRecord.actionType,
        isPrime = false
    )
}
