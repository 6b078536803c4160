/*
 * Serves glucose readings from the shared CgmCoreLiveDataHub: the 24-hour list and the latest
 * reading as LiveData, and a date range as a plain list; the write and reset methods leave the hub
 * unchanged.
 */
package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData
import com.fendaria.dexcomone.Mockable
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import app.ui.GlucoseReading
import java.util.Date

@Mockable
class GlucoseRepository(private val hub: CgmCoreLiveDataHub) : IGlucoseRepository {
    override fun setGlucoseList(list: List<GlucoseReading>) {
        // do nothing
    }

    override fun read24HoursOfGlucoseRecordsAsLiveData(): LiveData<List<GlucoseReading>> {
        return hub.glucoseListLiveData
    }

    override fun readLatestGlucoseRecordAsLiveData(): LiveData<GlucoseReading?> {
        return hub.glucoseLiveData
    }

    /**
     * Passes the range query straight to the hub, so how the start and end bounds are treated is
     * up to the hub.
     */
    override fun readGlucoseRecords(startDate: Date, endDate: Date): List<GlucoseReading> {
        return hub.getGlucoseReadings(startDate, endDate)
    }

    override fun addGlucose(reading: GlucoseReading) {
    }

    override fun resetInstance() {
        return
    }
}
