/*
 * Saves a batch of pen doses after checking whether each dose's predecessor should be marked as a
 * prime. Doses are sorted by time and grouped by manufacturer, action type, device id and
 * medication type, and a map holds each group's latest dose and pen settings. When the priming
 * algorithm disagrees with the predecessor's stored flag, a revised copy of the predecessor is
 * added to the batch. The whole list is then saved in one call.
 */
package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.pendataservice.util.PenPrimingAlgorithm

class SaveAndUpdatePenDosesBlock(private val doses: List<PenDose>, private val service: PenDataService) {
    @Suppress("SimpleRedundantLet")
    suspend operator fun invoke(): Boolean {
        // collect operations data
        data class OperationSource(
            var currentDose: PenDose?,
            var penSettings: PenSettings?
        )

        val operationSourcesMap = mutableMapOf<String, OperationSource>()
        // Sorting by epoch time makes a dose's predecessor in its group the dose just before it in
        // time.
        val mutableDoses = doses
            .sortedBy { it.doseTime.epochTime }
            .toMutableList()

        // The loop walks a snapshot because revised copies are added to mutableDoses inside it, so
        // those copies are never checked themselves.
        for (dose in mutableDoses.toList()) {
            val sourceKey =
                "${dose.deviceManufacturer.name}${dose.actionType.name}${dose.deviceId}${dose.medicationType.name}"
            // The repositories are read only for the first dose of a key. For example, with doses
            // at t=100 and t=200 under one key, 100 is compared with the stored dose and 200 with
            // 100.
            val operationSource = operationSourcesMap.getOrPut(sourceKey) {
                val previousDose = service.penDoseRepository.fetchLatestValidPenDoses(
                    dose.deviceManufacturer,
                    dose.deviceId,
                    dose.medicationLong,
                    dose.actionType,
                    dose.doseTime.epochTime
                )
                val penSettings = service.penSettingsRepository.fetchPenSettings(dose.deviceId)
                OperationSource(previousDose, penSettings)
            }
            // Re-evaluate the prime flag of the previous dose unless the user modified it
            operationSource.currentDose?.let {
                if (!it.isUserModifiedDose) {
                    // A null or zero amount on the incoming dose leaves the predecessor unchanged.
                    if(dose.doseAmount == null || dose.doseAmount == 0.0){
                        return@let
                    }

                    // Handle prime detection
                    if(it.medication.isNullOrEmpty() || it.medicationLong.isNullOrEmpty()) {
                        return@let
                    }

                    val previousNonPrimeDose: PenDose = it
                    val currentNonPrimeDose: PenDose = dose

                    val currentDoseIsPrime = PenPrimingAlgorithm.shouldMarkDoseAsPrime(
                        operationSource.penSettings?.primeDetection,
                        operationSource.penSettings?.primeMaximumUnits,
                        operationSource.penSettings?.primeMaximumTimeGapInMinutes,
                        previousNonPrimeDose,
                        currentNonPrimeDose,
                    )

                    // A revised record is made only when the flag actually changes.
                    if (currentDoseIsPrime == it.isPrime) {
                        return@let
                    }

                    val updatedDose = it.copy(
                            isPrime = currentDoseIsPrime,
                            recordStatus = RecordStatus.Updated,
                            recordLastUpdateTime = service.timeProvider.currentTime
                        )
                    updatedDose.revision = it.revision  + 1
                    mutableDoses.add(updatedDose)
                }
            }
            // The incoming dose, not the revised copy, becomes the next predecessor, even when the
            // checks above returned early.
            operationSource.currentDose = dose
            operationSourcesMap[sourceKey] = operationSource
        }

        // Returns true only when persistPenDoses returns null.
        return service.penDoseRepository.persistPenDoses(mutableDoses) == null
    }
}
