package com.fendaria.phoenix.system

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import app.ui.FeatureFlags
import app.ui.GlucoseLimits
import app.ui.GlucoseReading
import app.ui.Injectable
import app.ui.TreatmentDecisionWarningIds
import app.ui.isNearHighLimit
import app.ui.isNearLowLimit

@Injectable
class TreatmentDecisionWarningChecker(
    val userKeyValueRepository: UserKeyValueRepository,
    private val treatmentDecisionWarningRules: TreatmentDecisionWarningRules
) {

    // Get the warningId to display for the entered glucose reading. Also does bookkeeping for whether to dismiss any user-acknowledged warnings. If
    // no warningId, then no warning will be shown in the caller.

    // Reading requirements
    // - if the reading does not fall in any warning scenario, then return null for warningId
    // - if the reading falls in any warning scenario:
    //   1. get the warningId
    //   2. check if the warningId has been acknowledged by the user:
    //     A. it hasn't been acknowledged:
    //        - return the warningId
    //     B. it has been acknowledged:
    //        - return null for warningId
    suspend fun getWarningId(reading: GlucoseReading): Int? {
        val warningsEnabled = FeatureFlags.TREATMENT_DECISION_WARNINGS_ENABLED
        val warningId = if (!warningsEnabled) {
            null
        } else {
            when {
                reading.trend == TrendArrow.None && reading.value.isNearHighLimit(GlucoseLimits.HIGHEST_VALID_GLUCOSE_VALUE.toDouble()) -> TreatmentDecisionWarningIds.InPotentialUrgentHyperglycemicRangeWarning
                reading.trend == TrendArrow.None && reading.value.isNearLowLimit(GlucoseLimits.LOWEST_VALID_GLUCOSE_VALUE.toDouble()) -> TreatmentDecisionWarningIds.InPotentialUrgentHyperglycemicRangeWarning
                reading.trend != TrendArrow.None && reading.value.isNearHighLimit(GlucoseLimits.HIGHEST_VALID_GLUCOSE_VALUE.toDouble()) -> TreatmentDecisionWarningIds.InPotentialUrgentHypoglycemicRangeWarning
                reading.trend != TrendArrow.None && reading.value.isNearLowLimit(GlucoseLimits.LOWEST_VALID_GLUCOSE_VALUE.toDouble()) -> TreatmentDecisionWarningIds.InPotentialUrgentHypoglycemicRangeWarning
                reading.trend == TrendArrow.None && reading.value > GlucoseLimits.LOWEST_VALID_GLUCOSE_VALUE.toDouble() && reading.value < GlucoseLimits.HIGHEST_VALID_GLUCOSE_VALUE.toDouble() -> TreatmentDecisionWarningIds.InRangeWarning
                else -> null
            }
        }

        return if (warningId == null) {
            if (warningsEnabled) {
                // Reset the acknowledged warning if there is no warning.
                userKeyValueRepository.setUserHasAcknowledgedTreatmentDecisionWarning(0)
            }
            null
        } else {
            val acknowledgedWarningId = userKeyValueRepository.getUserHasAcknowledgedTreatmentDecisionWarning()
            if (acknowledgedWarningId == warningId) null else warningId
        }
    }

    suspend fun onWarningAcknowledged(warningId: Int) {
        userKeyValueRepository.setUserHasAcknowledgedTreatmentDecisionWarning(warningId)
    }
}
