/*
 * Contract for suspending queries to the transmitter, where every fetch has a nullable result that
 * callers must handle.
 */
package com.fendaria.coresdk.transmitterG7

interface IG7TxRecordProvider {

    val txFailure:Boolean
    val txTime: UInt

    suspend fun getBackfillData(): List<G7Reading>?
    suspend fun getCalibrationBounds(): G7CalibrationBounds?
    suspend fun getCalibrationStatus(calibrationTimeSeconds: UInt, meterValue: UInt): G7CalibrationStatus?
    suspend fun getDeviceList(): G7DeviceList?
    suspend fun getDiagnosticInfo(latestTxTime: UInt): List<G7DiagnosticReading>?
    suspend fun getEncryptionInfo(): G7EncryptionInfo?
    suspend fun getSensorReading(): G7Reading?
    suspend fun getStaticInfo(): G7StaticInfo?
    suspend fun getStopSensorStatus(stopTimeSeconds: UInt, stopReason: G7ManualStopReason): G7StopSensorStatus?
    suspend fun getStreamSizeAndRate(): StreamSettingResults?
}
