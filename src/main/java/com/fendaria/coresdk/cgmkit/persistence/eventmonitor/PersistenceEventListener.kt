package com.fendaria.coresdk.cgmkit.persistence.eventmonitor

import com.fendaria.cgmfoundation.systemstate.DBError

/**
 * Receives the persistence errors and bad-data events of a [PersistenceEventPublisher].
 */
interface PersistenceEventListener {

    fun onPersistenceEvent(persistenceError: DBError)

    fun onBadDataEvent(persistenceError: DBError)
}
