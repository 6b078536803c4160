package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import android.database.Cursor
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.BulkDataUserActivity
import java.util.Date

/**
 * Reads the event logger's records (EventLoggerRecordEntity) as user-activity records.
 */
internal class EventLogsRawDataHandler : IExportRawDataHandler {
    override val associatedDataPostRecordType: DataPostRecordType = DataPostRecordType.UserActivityRecord

    override fun processRawData(cursor: Cursor): BulkDataUserActivity? {
        return try {
            BulkDataUserActivity(
                timestamp = Date(cursor.getLong(cursor.getColumnIndexOrThrow("time"))),
                userActivityType = cursor.getString(cursor.getColumnIndexOrThrow("type")),
                data = cursor.getString(cursor.getColumnIndexOrThrow("more_info")) ?: "",
                userActivitySubType = cursor.getString(cursor.getColumnIndexOrThrow("sub_type")),
            )
        } catch (ex: IllegalArgumentException) {
            null
        }
    }
}
