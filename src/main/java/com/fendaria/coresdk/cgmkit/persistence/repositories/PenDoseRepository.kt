/*
 * Reads, writes and deletes pen dose records through PenDoseDao, converting stored PenDoseEntity
 * rows to PenDose models and back, and publishes changes on three shared flows. Every public
 * operation first switches to the injected dispatcher, which is Dispatchers.IO by default. Fetch
 * methods that call the DAO directly catch any exception, report it through notifyDatabaseError,
 * and return null or an empty list instead of throwing. persistPenDoses converts and writes a
 * batch, then emits to the latest-dose and updated flows when at least one row was written. The
 * companion's toData and toEntity copy fields one to one, splitting each CalculatedTime into an
 * epoch value and a certainty flag.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.daos.PenDoseDao
import com.fendaria.coresdk.cgmkit.persistence.entities.PenDoseEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenDoseRepository
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Inherits notifyDatabaseError from PersistenceEventPublisher and exposes penDoseDao as internal,
 * so helpers given this instance can reach both.
 */
class PenDoseRepository(
    internal val penDoseDao: PenDoseDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(), IPenDoseRepository {

    /**
     * Each MutableSharedFlow here is created with defaults: no replay and no buffer, so emit
     * suspends until current collectors receive the value, and values emitted while nothing
     * collects are lost.
     */
    internal val deletedPenDoseFlowSharedFlow = MutableSharedFlow<PenDose>()
    override val deletedPenDoseFlow: Flow<PenDose> = deletedPenDoseFlowSharedFlow

    private val latestPenDoseSharedFlow = MutableSharedFlow<PenDose>()
    override val latestPenDoseAsFlow: Flow<PenDose>
        get() = latestPenDoseSharedFlow

    internal val updatedPenDoseSharedFlow = MutableSharedFlow<Boolean>()
    override val updatedPenDoseFlow: Flow<Boolean>
        get() = updatedPenDoseSharedFlow

    /**
     * The deletes by manufacturer and by device share one PenDoseRepositoryDeletePenDoses8
     * wrapper, which gets a lambda running the specific delete plus this repository, and is then
     * invoked with the withContext coroutine scope.
     */
    override suspend fun deletePenDoses(byPenManufacturer: PenManufacturer) = withContext(dispatcher) {
        PenDoseRepositoryDeletePenDoses8(
            { PenDoseRepositoryDeletePenDoses6(this@PenDoseRepository, byPenManufacturer)() },
            this@PenDoseRepository
        )(this)
    }

    override suspend fun deletePenDoses(byDeviceId: String) = withContext(dispatcher) {
        PenDoseRepositoryDeletePenDoses8(
            { PenDoseRepositoryDeletePenDosesByDevice(this@PenDoseRepository, byDeviceId)() },
            this@PenDoseRepository
        )(this)
    }

    /**
     * Unlike the two overloads above, the timestamp and single-dose deletes run their helper
     * directly, without the PenDoseRepositoryDeletePenDoses8 wrapper or the coroutine scope.
     */
    override suspend fun deletePenDoses(olderThanTimestampInMillis: Long) = withContext(dispatcher) {
        PenDoseRepositoryDeletePenDoses(this@PenDoseRepository, olderThanTimestampInMillis)()
    }

    override suspend fun deletePenDose(byDoseId: String) = withContext(dispatcher) {
        PenDoseRepositoryDeletePenDose(this@PenDoseRepository, byDoseId)()
    }

    /**
     * Both fetchLatestPenDose overloads delegate to helpers that are given the coroutine scope
     * along with the repository.
     */
    override suspend fun fetchLatestPenDose() = withContext(dispatcher) {
        PenDoseRepositoryFetchLatestPenDose2(this@PenDoseRepository)(this)
    }

    override suspend fun fetchLatestPenDose(byManufacturer: PenManufacturer): PenDose? = withContext(dispatcher) {
        PenDoseRepositoryFetchLatestPenDose4(this@PenDoseRepository, byManufacturer)(this)
    }

    override suspend fun fetchLatestValidPenDoses(
        byPenManufacturer: PenManufacturer,
        byDeviceId: String,
        byMedicationLong: String?,
        byActionType: InsulinActionType,
        untilDoseTime: Long
    ) = withContext(dispatcher) {
        // The action type is stored as its value, so the enum is unwrapped before querying; a null
        // medicationLong is passed through unchanged. A missing row and a failed query both return
        // null, so callers cannot tell them apart.
        try {
            penDoseDao.fetchLatestValidPenDoses(
                byPenManufacturer,
                byDeviceId,
                byMedicationLong,
                byActionType.value,
                untilDoseTime
            )?.toData()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    override suspend fun fetchPenDose(byDoseId: String) = withContext(dispatcher) {
        try {
            penDoseDao.fetchPenDose(byDoseId)?.toData()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }
    }

    /**
     * The list fetches below share one pattern: DAO entities are mapped with toData, and on any
     * exception the error is reported and an empty list is returned.
     */
    override suspend fun fetchPenDoses(byManufacturer: PenManufacturer) = withContext(dispatcher) {
        try {
            penDoseDao.fetchPenDoses(byManufacturer).map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            emptyList()
        }
    }

    override suspend fun fetchPenDoses(byDeviceId: String) = withContext(dispatcher) {
        try {
            penDoseDao.fetchPenDoses(byDeviceId).map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            emptyList()
        }
    }

    /**
     * Although the return type is nullable, this body returns a list in both branches, an empty
     * one on failure.
     */
    override suspend fun fetchPenDoses(): List<PenDose>? = withContext(dispatcher) {
        try {
            penDoseDao.fetchPenDoses().map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            emptyList()
        }
    }

    override suspend fun fetchPenDoses(startTime: Long, endTime: Long) = withContext(dispatcher) {
        try {
            penDoseDao.fetchPenDoses(startTime, endTime).map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            emptyList()
        }
    }

    override suspend fun fetchPenDoses(since: Long) = withContext(dispatcher) {
        try {
            penDoseDao.fetchPenDoses(since).map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            emptyList()
        }
    }

    /**
     * Filters on the record's last-update time, which toEntity stores from
     * recordLastUpdateTime.epochTime.
     */
    override suspend fun fetchMostUpdatedPenDoses(sinceLastUpdated: Long): List<PenDose> = withContext(dispatcher) {
        try {
            penDoseDao.fetchMostUpdatedPenDoses(sinceLastUpdated).map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            emptyList()
        }
    }

    /**
     * Delegates the write and its notification to persistPenDosesAndNotify, which receives only
     * the DAO and the updated flow; latestPenDoseSharedFlow is not passed to it.
     */
    override suspend fun insertAll(penDoses: List<PenDose>) = withContext(dispatcher) {
        persistPenDosesAndNotify(penDoseDao, updatedPenDoseSharedFlow, penDoses)
    }

    /**
     * Returns null on success and a DBError mapped from the exception on failure.
     */
    override suspend fun persistPenDoses(penDoses: List<PenDose>) = withContext(dispatcher) {
        try {
            // Conversion runs inside the try, so a failure while building entities is reported and
            // mapped just like a DAO failure.
            val penDoseEntities = penDoses.map {
                toEntity(it)
            }
            val identities = penDoseDao.persistPenDoses(penDoseEntities)
            // An identity of -1 marks a record that was not written; emit only if at least one was written
            if (identities.any { it != -1L }) {
                penDoses.forEach {
                    latestPenDoseSharedFlow.emit(it)
                }
                // Sent once per batch after the individual doses, so a collector of
                // updatedPenDoseFlow sees it only after latestPenDoseAsFlow has received the whole
                // batch.
                updatedPenDoseSharedFlow.emit(true)
            }
            // null signals success, even when no row was written and nothing was emitted.
            null
        } catch (exception: Exception) {
            notifyDatabaseError(exception)
            exception.mapExceptionToDBError()
        }
    }

    override suspend fun deleteAllPenDoses() = withContext(dispatcher) {
        PenDoseRepositoryDeleteAllPenDoses(this@PenDoseRepository)()
    }

    companion object {

        /**
         * Without a distinct JVM name this extension would compile to the same signature as
         * toData(PenDoseEntity) below and the two would clash.
         */
        @JvmName("entityToData")
        fun PenDoseEntity.toData(): PenDose = toData(this)

        /**
         * doseTime is always rebuilt with certainty false, ignoring the stored doseTimeCertainty.
         * For example, an entity with doseTime 1000 and doseTimeCertainty true yields
         * CalculatedTime(1000, false). A null container start date stays null, and its certainty
         * is ignored in that case. revision is not passed to the constructor and is set
         * afterwards.
         */
        fun toData(it: PenDoseEntity) = PenDose(
            it.doseId,
            it.batteryStatus,
            CalculatedTime(it.communicationTime, it.communicationTimeCertainty),
            it.firmwareVersion,
            it.hardwareVersion,
            it.deviceId,
            it.deviceManufacturer,
            it.deviceModel,
            it.deviceSoftwareVersion,
            it.doseAmount,
            it.doseCalculation,
            CalculatedTime(it.doseTime, false),
            it.doseTimeConfidence,
            it.doseUnit,
            it.injectionSite,
            it.isPrime,
            it.isUserEntered,
            it.medication,
            it.medicationContainerStartDate?.let { containerStartDate ->
                CalculatedTime(containerStartDate, it.medicationContainerStartDateCertainty)
            },
            it.medicationLong,
            it.medicationRemaining,
            it.medicationType,
            it.metaData,
            it.recordStatus,
            CalculatedTime(it.recordTime, it.recordTimeCertainty),
            it.recordId,
            CalculatedTime(it.recordLastUpdateTime, it.recordLastUpdateTimeCertainty),
            it.temperature,
            it.temperatureUnit,
            it.actionType,
            it.isUserModifiedDose,
            it.manufacturerInfo,
            it.doseSequenceNr
        ).also { penDose ->
            // set the revision
            penDose.revision = it.revision
        }

        /**
         * When medicationContainerStartDate is null, the stored start date is null and its
         * certainty defaults to false. The device firmware and hardware versions map onto the
         * entity's shorter firmwareVersion and hardwareVersion columns, and revision is carried
         * over so toData can restore it.
         */
        fun toEntity(it: PenDose) =  PenDoseEntity(
            doseId = it.doseId,
            batteryStatus = it.batteryStatus,
            communicationTime = it.communicationTime.epochTime,
            communicationTimeCertainty = it.communicationTime.isCertain,
            firmwareVersion = it.deviceFirmwareVersion,
            hardwareVersion = it.deviceHardwareVersion,
            deviceId = it.deviceId,
            deviceManufacturer = it.deviceManufacturer,
            deviceModel = it.deviceModel,
            deviceSoftwareVersion = it.deviceSoftwareVersion,
            doseAmount = it.doseAmount,
            doseCalculation = it.doseCalculation,
            doseTime = it.doseTime.epochTime,
            doseTimeCertainty = it.doseTime.isCertain,
            doseTimeConfidence = it.doseTimeConfidence,
            doseUnit = it.doseUnit,
            injectionSite = it.injectionSite,
            isPrime = it.isPrime,
            isUserEntered = it.isUserEntered,
            medication = it.medication,
            medicationContainerStartDate = it.medicationContainerStartDate?.epochTime,
            medicationContainerStartDateCertainty = it.medicationContainerStartDate?.isCertain  ?: false,
            medicationLong = it.medicationLong,
            medicationRemaining = it.medicationRemaining,
            medicationType = it.medicationType,
            metaData = it.metaData,
            recordStatus = it.recordStatus,
            recordTime = it.recordTime.epochTime,
            recordTimeCertainty = it.recordTime.isCertain,
            recordLastUpdateTime = it.recordLastUpdateTime.epochTime,
            recordLastUpdateTimeCertainty = it.recordLastUpdateTime.isCertain,
            temperature = it.temperature,
            temperatureUnit = it.temperatureUnit,
            recordId = it.recordId,
            actionType = it.actionType,
            isUserModifiedDose = it.isUserModifiedDose,
            manufacturerInfo = it.manufacturerInfo,
            doseSequenceNr = it.doseSequenceNr,
            revision = it.revision
        )
    }
}
