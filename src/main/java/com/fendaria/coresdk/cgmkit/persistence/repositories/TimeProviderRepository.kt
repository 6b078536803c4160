/*
 * Keeps the phone and RTC time offsets as two column pairs on the entity that the DAO returns, and
 * maps each pair to its own model. Reads build a model from the fetched row, deletes null out one
 * pair, and writes update the fetched row or insert a new entity when none comes back. Every call
 * switches to the injected dispatcher, which defaults to the IO dispatcher. Any exception goes to
 * notifyDatabaseError instead of reaching the caller, so callers see null or nothing rather than a
 * failure.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.persistence.PhoneTimeModel
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.persistence.RtcTimeModel
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.persistence.TimeRepository
import com.fendaria.coresdk.cgmkit.persistence.daos.TimeProviderDao
import com.fendaria.coresdk.cgmkit.persistence.entities.TimeProviderEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A coroutine-based repository for reading and writing [PhoneTimeModel] and [RtcTimeModel] database records
 */
class TimeProviderRepository(
    private val dao: TimeProviderDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : TimeRepository, PersistenceEventPublisher() {

    /**
     * A pair counts as present only when both of its offsets are non-null; if either is missing
     * the row yields no phone model, even if the RTC pair is complete.
     */
    private fun TimeProviderEntity.asPhoneTimeModel(): PhoneTimeModel? {
        if (phoneServerTimeOffset == null || phoneTxTimeOffset == null) {
            return null
        }
        return PhoneTimeModel(
            phoneTxTimeOffset = phoneTxTimeOffset,
            phoneServerTimeOffset = phoneServerTimeOffset
        )
    }

    /**
     * Same rule as the phone mapping, for the RTC pair: both offsets must be set, or the result is
     * null.
     */
    private fun TimeProviderEntity.asRtcTimeModel(): RtcTimeModel? {
        if (rtcPhoneTimeOffset == null || rtcServerTimeOffset == null) {
            return null
        }
        return RtcTimeModel(
            rtcPhoneTimeOffset = rtcPhoneTimeOffset,
            rtcServerTimeOffset = rtcServerTimeOffset
        )
    }

    /**
     * Clears the phone fields of the current record in the database or does nothing if there are no rows in the database.
     */
    override suspend fun deletePhoneRecord(): Unit = withContext(dispatcher) {
        try {
            // copy changes only the two phone columns, so the RTC offsets in the same row survive.
            // When the DAO returns null, nothing is written.
            dao.getTimeProviderEntity()?.also { timeProvider ->
                dao.update(
                    timeProvider.copy(
                        phoneServerTimeOffset = null,
                        phoneTxTimeOffset = null
                    )
                )
            }
        } catch (e: Exception) {
            // A failure in either the fetch or the update ends here, and the method returns
            // normally.
            notifyDatabaseError(e)
        }
    }

    /**
     * Clears the RTC fields of the current record in the database or does nothing if there are no rows in the database
     */
    override suspend fun deleteRtcRecord(): Unit = withContext(dispatcher) {
        try {
            // Mirrors deletePhoneRecord: only the RTC columns are cleared, and the phone offsets
            // are kept.
            dao.getTimeProviderEntity()?.also { timeProvider ->
                dao.update(
                    timeProvider.copy(
                        rtcPhoneTimeOffset = null,
                        rtcServerTimeOffset = null
                    )
                )
            }
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    /**
     * Retrieves the [PhoneTimeModel] record or null if no result is present.
     */
    override suspend fun readPhoneRecord(): PhoneTimeModel? =
        withContext(dispatcher) {
            try {
                // Null can come from three cases: no row, an incomplete phone pair, or a failed
                // query. Callers cannot tell these apart.
                dao.getTimeProviderEntity()?.asPhoneTimeModel()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                // The error is published, and null is returned so the read looks the same as an
                // empty result.
                null
            }
        }

    /**
     * Retrieves the [RtcTimeModel] record or null if the query returns no result.
     */
    override suspend fun readRtcRecord(): RtcTimeModel? =
        withContext(dispatcher) {
            try {
                // A row whose phone pair is complete but whose RTC pair was cleared gives null
                // here.
                dao.getTimeProviderEntity()?.asRtcTimeModel()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                null
            }
        }

    /**
     * Inserts or updates the row with [phoneTimeModel].
     */
    override suspend fun writePhoneRecord(phoneTimeModel: PhoneTimeModel): Unit =
        withContext(dispatcher) {
            // The fetch has its own try block, so a failed read is reported and then treated as an
            // absent row, which sends the write down the insert path.
            val timeProviderEntity = try {
                dao.getTimeProviderEntity()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                null
            }

            // Updating the existing row with copy keeps its RTC offsets untouched.
            if (timeProviderEntity != null) {
                try {
                    dao.update(
                        timeProviderEntity.copy(
                            phoneTxTimeOffset = phoneTimeModel.phoneTxTimeOffset,
                            phoneServerTimeOffset = phoneTimeModel.phoneServerTimeOffset
                        )
                    )
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                }
            } else {
                try {
                    // Only the phone offsets are passed, so every other column takes the entity's
                    // constructor defaults.
                    dao.insert(
                        TimeProviderEntity(
                            phoneTxTimeOffset = phoneTimeModel.phoneTxTimeOffset,
                            phoneServerTimeOffset = phoneTimeModel.phoneServerTimeOffset
                        )
                    )
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                }
            }
        }

    /**
     * Inserts or updates the row with [rtcTimeModel].
     */
    override suspend fun writeRtcRecord(rtcTimeModel: RtcTimeModel): Unit =
        withContext(dispatcher) {
            // As in writePhoneRecord, a failed fetch is reported and falls through to an insert.
            val timeProviderEntity = try {
                dao.getTimeProviderEntity()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                null
            }

            if (timeProviderEntity != null) {
                try {
                    // copy replaces only the RTC pair, so the phone offsets already stored in the
                    // row stay as they are.
                    dao.update(
                        timeProviderEntity.copy(
                            rtcPhoneTimeOffset = rtcTimeModel.rtcPhoneTimeOffset,
                            rtcServerTimeOffset = rtcTimeModel.rtcServerTimeOffset
                        )
                    )
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                }
            } else {
                try {
                    // The new entity carries just the RTC offsets; the remaining columns get the
                    // constructor defaults.
                    dao.insert(
                        TimeProviderEntity(
                            rtcPhoneTimeOffset = rtcTimeModel.rtcPhoneTimeOffset,
                            rtcServerTimeOffset = rtcTimeModel.rtcServerTimeOffset
                        )
                    )
                } catch (e: Exception) {
                    notifyDatabaseError(e)
                }
            }
        }

}
