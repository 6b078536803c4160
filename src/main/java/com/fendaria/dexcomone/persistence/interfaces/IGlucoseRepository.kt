/*
 * Declares a store of GlucoseReading values: observable LiveData for the last 24 hours and the
 * latest reading, plus direct range queries between two Dates.
 */
package com.fendaria.dexcomone.persistence.interfaces

import androidx.lifecycle.LiveData
import app.ui.GeneratedMarker
import app.ui.GlucoseReading
import java.util.Date

@GeneratedMarker
interface IGlucoseRepository {
    fun read24HoursOfGlucoseRecordsAsLiveData(): LiveData<List<GlucoseReading>>

    fun readLatestGlucoseRecordAsLiveData(): LiveData<GlucoseReading?>

    fun addGlucose(glucose: GlucoseReading)

    fun readGlucoseRecords(start: Date, end: Date): List<GlucoseReading>

    fun resetInstance()

    fun setGlucoseList(glucoseList: List<GlucoseReading>)
}
