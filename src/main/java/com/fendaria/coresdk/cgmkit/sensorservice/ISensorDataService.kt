/*
 * Suspending contract for fetching sensor glucose readings by query, with each call returning a
 * Result that holds either readings or a DBError.
 */
package com.fendaria.coresdk.cgmkit.sensorservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

interface ISensorDataService : Injectable {

    suspend fun getGlucoseReadings(query: GlucoseReadingQuery): Result<List<SensorReading>, DBError>

    /**
     * The nullable success value lets "no matching reading" be reported separately from a DBError.
     */
    suspend fun getLatestGlucoseReading(query: GlucoseReadingQuery): Result<SensorReading?, DBError>

}
