package com.fendaria.coresdk.g7txkit.persistence

import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus

/** The primary calibration status codes as stored; the same codes the transmitter status is read from. */
enum class PrimaryCalibrationStatus(val value: Int) {
    FactoryCalibrated(G7CalibrationStatus.Primary.FactoryCalibrated.value),
    AcceptedWithHighLikelihood(G7CalibrationStatus.Primary.AcceptedWithHighLikelihood.value),
    AcceptedWithLowLikelihood(G7CalibrationStatus.Primary.AcceptedWithLowLikelihood.value),
    Rejected(G7CalibrationStatus.Primary.Rejected.value),
}
