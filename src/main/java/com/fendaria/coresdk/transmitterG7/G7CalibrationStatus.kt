package com.fendaria.coresdk.transmitterG7

/**
 * The answer of a G7 transmitter to a calibration: a primary status and, except for factory
 * calibration, a secondary detail.
 */
sealed class G7CalibrationStatus {

    /** Codes of the primary status byte. */
    enum class Primary(val value: Int) {
        FactoryCalibrated(0),
        AcceptedWithHighLikelihood(1),
        AcceptedWithLowLikelihood(2),
        Rejected(3),
    }

    enum class HighSecondary(val value: UByte) {
        AcceptedWithHighResponse(0u),
    }

    enum class LowSecondary(val value: UByte) {
        AcceptedWithLowResponse(0u),
    }

    enum class RejectedSecondary(val value: UByte) {
        Rejected(0u),
    }

    object FactoryCalibrated : G7CalibrationStatus()
    data class AcceptedWithHighLikelihood(val secondary: HighSecondary) : G7CalibrationStatus()
    data class AcceptedWithLowLikelihood(val secondary: LowSecondary) : G7CalibrationStatus()
    data class Rejected(val secondary: RejectedSecondary) : G7CalibrationStatus()

    companion object {
        /** The status for the two bytes the transmitter sent, or null when they name none. */
        fun fromCalibrationStatusResult(primary: UByte, secondary: UByte): G7CalibrationStatus? =
            when (primary.toInt()) {
                Primary.FactoryCalibrated.value -> FactoryCalibrated
                Primary.AcceptedWithHighLikelihood.value ->
                    HighSecondary.entries.firstOrNull { it.value == secondary }?.let { AcceptedWithHighLikelihood(it) }
                Primary.AcceptedWithLowLikelihood.value ->
                    LowSecondary.entries.firstOrNull { it.value == secondary }?.let { AcceptedWithLowLikelihood(it) }
                Primary.Rejected.value ->
                    RejectedSecondary.entries.firstOrNull { it.value == secondary }?.let { Rejected(it) }
                else -> null
            }
    }
}
