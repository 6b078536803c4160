package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import android.database.Cursor
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord

/**
 * Turns the rows of one exported table into bulk-data records of [associatedDataPostRecordType].
 */
internal interface IExportRawDataHandler {
    val associatedDataPostRecordType: DataPostRecordType

    /** The record for the cursor's current row, or null when the row can't be read. */
    fun processRawData(cursor: Cursor): IBulkDataRecord?
}
