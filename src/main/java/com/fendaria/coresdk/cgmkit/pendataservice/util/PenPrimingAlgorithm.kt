/*
 * Decides whether a candidate pen dose should be marked as a prime by comparing it with a
 * reference dose. Any null setting falls back to the constants below, picked by the candidate's
 * insulin action type. A user-confirmed dose keeps its own prime flag. Any other dose must match
 * the reference's device and medication, be a small positive amount, and fall at or before the
 * reference within the time gap.
 */
package com.fendaria.coresdk.cgmkit.pendataservice.util

import com.fendaria.cgmfoundation.timeprovider.minus
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.util.concurrent.TimeUnit

object PenPrimingAlgorithm {
    const val IS_AUTO_PRIMING_ENABLED: Boolean = true
    const val FAST_ACTING_PRIME_TIMING_MINUTES: Int = 5
    const val FAST_ACTING_PRIME_AMOUNT_UNITS: Double = 4.0
    const val LONG_ACTING_PRIME_TIMING_MINUTES: Int = 5
    const val LONG_ACTING_PRIME_AMOUNT_UNITS: Double = 4.0

    fun shouldMarkDoseAsPrime(
        primeDetection: Boolean?,
        primeMaximumUnits: Double?,
        primeMaximumTimeGapInMinutes: Int?,
        candidateDose: PenDose,
        referenceDose: PenDose
    ): Boolean{
        // A null setting counts as enabled because the default is true, so only an explicit false
        // turns detection off.
        val primeDetectionValue = primeDetection ?: IS_AUTO_PRIMING_ENABLED
        val amountUnits = primeMaximumUnits ?: candidateDose.let{
            when(it.actionType){
                InsulinActionType.FAST_ACTING -> FAST_ACTING_PRIME_AMOUNT_UNITS
                else -> LONG_ACTING_PRIME_AMOUNT_UNITS
            }
        }
        val timeGapMinutes = primeMaximumTimeGapInMinutes ?: candidateDose.let{
            when(it.actionType){
                InsulinActionType.FAST_ACTING -> FAST_ACTING_PRIME_TIMING_MINUTES
                else -> LONG_ACTING_PRIME_TIMING_MINUTES
            }
        }
        return primeDetectionValue &&
            (
                if (candidateDose.doseCalculation == DoseCalculation.UserConfirmed){
                    candidateDose.isPrime
                } else {
                    candidateDose.deviceId == referenceDose.deviceId &&
                    candidateDose.medication == referenceDose.medication &&
                    candidateDose.medicationLong == referenceDose.medicationLong &&
                    candidateDose.doseAmount?.toDouble()?.let{ it > 0 && it <= amountUnits } == true &&
                    referenceDose.doseTime.minus(candidateDose.doseTime).epochTime.let {
                        it >= 0L && it <= TimeUnit.MINUTES.toMillis(timeGapMinutes.toLong())
                    }
                }
            )
    }
}
