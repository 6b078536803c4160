package com.fendaria.coresdk.transmitterG7.persistence

/**
 * A delegate that controllers use to persist their data when necessary.
 */
@ExperimentalUnsignedTypes
interface G7PersistenceDelegate {
    /**
     * Attempt to load the cached TxController metadata.
     *
     * This can be used to pull in persisted data related to the paired transmitter's
     * metadata.
     *
     * N.B: The returned [G7TxControllerCache] may be `null`.
     *
     * @return The cached TxController metadata that can be used to reinstate the controller
     * state.
     */
    suspend fun loadTxControllerMetadata(): G7TxControllerCache?

    /**
     * Update the cached TxController metadata.
     *
     * This can be used to leverage persistence mechanisms provided by the delegate
     *
     * @param g7TxControllerCache the record to save for reading later.
     * @return Will return true if the operation was successful, otherwise false.
     */
    fun saveTxControllerMetadata(g7TxControllerCache: G7TxControllerCache): Boolean
}
