package com.fendaria.coresdk.cgmkit.persistence.eventmonitor

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.repositories.mapExceptionToDBError
import java.util.concurrent.CancellationException

abstract class PersistenceEventPublisher {

    /**
     * Listener that receives persistence events.
     */
    internal lateinit var listener: PersistenceEventListener

    /**
     * Event Listener for persistence errors and bad data events
     */
    open fun setPersistenceEventListener(listener: PersistenceEventListener) {
        this.listener = listener
    }

    /**
     * Used to verify we have a listener set. Call this inside the notify methods.
     */
    private fun verifyListener() {
        if (!(::listener.isInitialized)) {
            throw IllegalStateException(this::class.java.simpleName + "")
        }
    }

    /**
     * Notify listener of Exception via PersistenceEventListener
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun notifyDatabaseError(error: Exception) {
        if (error is CancellationException) return
        val dbError = error.mapExceptionToDBError()
        verifyListener()
        when (dbError) {
            is DBError.BadData -> listener.onBadDataEvent(dbError)
            else -> listener.onPersistenceEvent(dbError)
        }
    }
}
