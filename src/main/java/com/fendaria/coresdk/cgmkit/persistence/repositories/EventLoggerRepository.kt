package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.daos.EventLoggerDao
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher

/**
 * Repository over the event logger records.
 */
class EventLoggerRepository(
    private val dao: EventLoggerDao
) : PersistenceEventPublisher()
