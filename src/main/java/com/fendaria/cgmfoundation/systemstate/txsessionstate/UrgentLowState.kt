/*
 * Classifies a glucose reading as Active, Soon or Inactive for the urgent-low alert. The first
 * overload uses the predicted value only when prediction is enabled, then passes everything to the
 * second, which checks the thresholds.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation

@FendariaSerializable(type = "")
@SdkAnnotation
sealed class UrgentLowState {

    companion object {

        public fun createUrgentLowState(
            egvInfo: EgvInfo,
            urgentLowValue: Mgdl?,
            isUrgentLowEnabled: Boolean,
            isUrgentLowSoonEnabled: Boolean
        ): UrgentLowState {
            // A null predicted value stops the Soon check, so Soon cannot result while prediction
            // is off.
            val predictiveEgvValue = if (egvInfo.isPredictiveEgvEnabled) {
                egvInfo.rawPredictiveEgvValue
            } else {
                null
            }

            return createUrgentLowState(
                egvInfo.showEgv,
                predictiveEgvValue,
                urgentLowValue,
                isUrgentLowEnabled,
                isUrgentLowSoonEnabled
            )
        }

        public fun createUrgentLowState(
            showEgv: ShowEgv?,
            predictiveEgvValue: Mgdl?,
            urgentLowValue: Mgdl?,
            isUrgentLowEnabled: Boolean,
            isUrgentLowSoonEnabled: Boolean
        ): UrgentLowState {

            // A null reading or a disabled alert returns Inactive, whatever the values.
            if (showEgv != null && isUrgentLowEnabled) {
                // A Low reading is Active even when no threshold is set.
                if (showEgv == ShowEgv.Low) {
                    return UrgentLowState.Active
                }

                if (showEgv is ShowEgv.Value && urgentLowValue != null) {
                    // The comparison is inclusive: a reading of 55 with a threshold of 55 is
                    // Active.
                    if (showEgv.mgdl <= urgentLowValue) {
                        return UrgentLowState.Active
                    }

                    // Soon is only reached when the current reading is above the threshold: a
                    // reading of 70, a prediction of 50 and a threshold of 55 give Soon.
                    if (isUrgentLowSoonEnabled && predictiveEgvValue != null && predictiveEgvValue <= urgentLowValue) {
                        return UrgentLowState.Soon
                    }
                }
            }

            return UrgentLowState.Inactive
        }
    }

    @SdkAnnotation
    @FendariaSerializable(type = "")
    object Inactive : UrgentLowState()

    @SdkAnnotation
    @FendariaSerializable(type = "")
    object Soon : UrgentLowState()

    @SdkAnnotation
    @FendariaSerializable(type = "")
    object Active : UrgentLowState()
}
