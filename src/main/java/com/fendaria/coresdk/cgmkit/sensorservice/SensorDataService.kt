/*
 * Fetches glucose readings for a followed sharer from the follow repository and turns them into
 * SensorReading values wrapped in Result. Both queries pass the sharer id, the start time and an
 * end time. When no end time is given, the current time from the injected time provider is used,
 * so an open-ended query reads up to now. A DBError from the repository becomes Result.Failure
 * instead of being thrown.
 */
package com.fendaria.coresdk.cgmkit.sensorservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.persistence.entities.toSensorReading
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IFollowRepository

/**
 * An [ISensorDataService] implementation that queries a [IFollowRepository] for glucose
 * readings from shared viewer data.
 */
class SensorDataService(
    private val followRepository: IFollowRepository
) : ISensorDataService {
    /**
     * Looked up from InjectedValues on each access, so an ITimeProvider must be registered before
     * any query that leaves endTime null.
     */
    val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    override suspend fun getGlucoseReadings(query: GlucoseReadingQuery): Result<List<SensorReading>, DBError> {
        return when (query.source) {
            is GlucoseReadingQuerySource.Share -> {
                try {
                    val cloudCgmReadingEntities = followRepository.fetchAllSensorReadings(
                        query.source.sharer.sharerId,
                        query.startTime,
                        query.endTime ?: timeProvider.getCurrentTime().epochTime
                    )
                    // A null list from the repository becomes an empty Success, and each entity is
                    // converted with the same sharer attached.
                    Result.Success(cloudCgmReadingEntities.orEmpty().map { it.toSensorReading(query.source.sharer) })
                } catch (ex: DBError) {
                    // Only DBError is caught here, so any other exception propagates to the
                    // caller.
                    Result.Failure(ex)
                }
            }
        }
    }

    override suspend fun getLatestGlucoseReading(query: GlucoseReadingQuery): Result<SensorReading?, DBError> {
        return when (query.source) {
            is GlucoseReadingQuerySource.Share -> {
                try {
                    val cloudCgmReadingEntity = followRepository.fetchLatestSensorReading(
                        query.source.sharer.sharerId,
                        query.startTime,
                        query.endTime ?: timeProvider.getCurrentTime().epochTime
                    )
                    // A missing entity yields Success(null), which keeps an empty time window
                    // distinct from a failure.
                    Result.Success(cloudCgmReadingEntity?.toSensorReading(query.source.sharer))
                } catch (ex: DBError) {
                    Result.Failure(ex)
                }
            }
        }
    }

    companion object {
        const val TAG: String = ""
    }
}
