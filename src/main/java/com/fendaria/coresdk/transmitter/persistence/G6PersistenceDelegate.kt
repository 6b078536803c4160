package com.fendaria.coresdk.transmitter.persistence

/** Where a G6 controller keeps its metadata, so that it can be restored after a restart. */
interface G6PersistenceDelegate {
    /** The stored controller metadata, or null when there is none. */
    fun loadTxControllerMetadata(): G6TxControllerCache?

    /** Stores the controller metadata; true when it was stored. */
    fun saveTxControllerMetadata(g6TxControllerCache: G6TxControllerCache): Boolean
}
