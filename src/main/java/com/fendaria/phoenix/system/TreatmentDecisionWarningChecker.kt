package com.fendaria.phoenix.system

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import app.ui.GlucoseReading
import app.ui.Injectable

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
        val warningId = treatmentDecisionWarningRules.getWarningId(reading)

        return if (warningId == null) {
            // Reset the acknowledged warning if there is no warning.
            userKeyValueRepository.setUserHasAcknowledgedTreatmentDecisionWarning(0)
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
