package com.fendaria.coresdk.cgmkit.pendataservice.util

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Prime detection of pen doses: a small dose shortly before the next dose of the same pen and insulin
 * is a prime; the user's settings replace the default limits; a dose the user confirmed keeps its own flag.
 */
class PenPrimingAlgorithmTest {

    private val minute = 60_000L

    private fun dose(time: Long, units: Double, device: String = "pen-1", calculation: DoseCalculation = DoseCalculation.HardwareInferred, isPrime: Boolean = false): PenDose {
        val at = CalculatedTime(time, true)
        return PenDose(
            doseId = "d$time", communicationTime = at, deviceId = device, deviceManufacturer = PenManufacturer.NOVO,
            deviceModel = "m", doseAmount = units, doseCalculation = calculation, doseTime = at,
            doseTimeConfidence = DoseTimeConfidence.High, doseUnit = DoseUnit.Unit, injectionSite = null,
            isPrime = isPrime, isUserEntered = false, medication = "ins", medicationLong = "insulin",
            medicationType = MedicationType.BolusInsulin, recordStatus = RecordStatus.New, recordTime = at,
            recordId = "r$time", recordLastUpdateTime = at, temperatureUnit = null,
            actionType = InsulinActionType.FAST_ACTING, isUserModifiedDose = false, manufacturerInfo = null,
            doseSequenceNr = 1
        )
    }

    private fun isPrime(candidate: PenDose, next: PenDose, detection: Boolean? = null, units: Double? = null, gap: Int? = null) =
        PenPrimingAlgorithm.shouldMarkDoseAsPrime(detection, units, gap, candidate, next)

    @Test
    fun aSmallDoseShortlyBeforeTheNextDoseOfTheSamePenIsAPrime() {
        val next = dose(10 * minute, 8.0)

        assertTrue(isPrime(dose(7 * minute, 2.0), next))
        assertFalse(isPrime(dose(7 * minute, 5.0), next))                  // more than the default 4 units
        assertFalse(isPrime(dose(4 * minute, 2.0), next))                  // more than the default 5 minutes before
        assertFalse(isPrime(dose(11 * minute, 2.0), next))                 // after the next dose
        assertFalse(isPrime(dose(7 * minute, 2.0, device = "pen-2"), next)) // another pen
        assertFalse(isPrime(dose(7 * minute, 0.0), next))
        assertFalse(isPrime(dose(7 * minute, 2.0), next, detection = false))
    }

    @Test
    fun theUsersLimitsReplaceTheDefaultsAndAConfirmedDoseKeepsItsFlag() {
        val next = dose(10 * minute, 8.0)

        assertTrue(isPrime(dose(7 * minute, 5.0), next, units = 6.0))
        assertTrue(isPrime(dose(2 * minute, 2.0), next, gap = 10))
        assertFalse(isPrime(dose(7 * minute, 2.0), next, units = 1.0))
        assertTrue(isPrime(dose(0, 9.0, device = "pen-2", calculation = DoseCalculation.UserConfirmed, isPrime = true), next))
        assertFalse(isPrime(dose(7 * minute, 2.0, calculation = DoseCalculation.UserConfirmed), next))
    }
}
