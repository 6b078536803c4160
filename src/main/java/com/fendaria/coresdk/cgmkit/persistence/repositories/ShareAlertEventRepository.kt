package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.dateFromIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertState
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareAlertEventRecord
import com.fendaria.coresdk.cgmkit.persistence.entities.ShareAlertEventEntity

import java.util.Date

/**
 * Converts a ShareAlertEventEntity to a ShareAlertEventRecord.
 *
 * This function takes a ShareAlertEventEntity and transforms it into a ShareAlertEventRecord,
 * converting the recordedTime from a millisecond timestamp to an ISO 8601 formatted string and
 * including the provided timeStamp as an ISO 8601 formatted string.
 *
 * @param timeStamp A millisecond timestamp to be used in the ShareAlertEventRecord.
 * @return A ShareAlertEventRecord containing the data from the ShareAlertEventEntity.
 */
internal fun ShareAlertEventEntity.toData(timeStamp: Long) = ShareAlertEventRecord(
    alertId = alertId,
    recordedTime = Date(recordedTime).toIso8601LocalFormat(),  // Convert long timestamp (ms) to ISO 8601 formatted string
    alertName = alertName,
    alertState = CloudAlertState.valueOf(alertState),
    sourceStream = sourceStream.rawValue,
    txSw = txSw,
    timeStamp = Date(timeStamp).toIso8601LocalFormat()
)

/**
 * Converts a ShareAlertEventRecord to a ShareAlertEventEntity.
 *
 * This function takes a ShareAlertEventRecord and transforms it into a ShareAlertEventEntity,
 * converting the recordedTime from an ISO 8601 formatted string to a millisecond timestamp.
 *
 * @return A ShareAlertEventEntity containing the data from the ShareAlertEventRecord.
 */
internal fun ShareAlertEventRecord.toEntity() = ShareAlertEventEntity(
    alertId = alertId,
    recordedTime = recordedTime.dateFromIso8601LocalFormat()?.time ?: 0L, // Convert ISO 8601 string to a millisecond timestamp (Long)
    alertName = alertName,
    alertState = alertState.name,
    sourceStream = SourceStream.fromRawValue(sourceStream),
    txSw = txSw
)
