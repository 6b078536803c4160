/*
 * Turns a start and end time into formatted date strings and asks the pen manager for the pen
 * doses in that range, returning either the dose response or a networking error.
 */
package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.Iso8601Format
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDoseResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenRequest

import java.util.Date

internal suspend fun IPenManager.retrievePenDoses(startTime: CalculatedTime, endTime: CalculatedTime): Result<
    PenDoseResponse,
    SecureNetworkingResult.Error
    >{

    // java.util.Date reads epochTime as milliseconds since the epoch; if formatting gives null,
    // the call stops here with an OtherError failure and no request is made.
    val formattedStart =
        Iso8601Format.convertDateToString(Iso8601Format.utcWithoutTime, Date(startTime.epochTime)) ?: return Result.Failure(
            SecureNetworkingResult.Error.OtherError(
                IllegalArgumentException("")
            )
        )

    val formattedEnd =
        Iso8601Format.convertDateToString(Iso8601Format.utcWithoutTime, Date(endTime.epochTime)) ?: return Result.Failure(
            SecureNetworkingResult.Error.OtherError(
                IllegalArgumentException("")
            )
        )

    return getPenDoses(PenRequest(startDate = formattedStart, endDate = formattedEnd))

}
