package app.ui

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter

/**
 * Contract for working with an insulin pen transmitter.
 */
internal interface InsulinTransmitterConnection : PenSettingsCallback {
    /**
     * Suspends until the transmitter is connected.
     */
    suspend fun awaitConnected()

    /**
     * Gets the transmitter instance.
     */
    fun transmitter(): InsulinTransmitter

    /**
     * Gets the last error, or null if there is none.
     */
    fun lastError(): AppException?

    /**
     * Saves the given dose records, keyed by Int.
     */
    suspend fun saveRecords(records: Map<Int, InsulinDoseRecord>)

    /**
     * Connects to the transmitter.
     */
    fun connect()

    /**
     * Pauses transmitter operations.
     */
    fun pause()

    /**
     * Resumes transmitter operations.
     */
    fun resume()

    /**
     * Disconnects from the transmitter.
     */
    fun disconnect()
}
