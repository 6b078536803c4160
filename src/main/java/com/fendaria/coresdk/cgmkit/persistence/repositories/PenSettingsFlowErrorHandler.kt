/*
 * Reports a pen settings flow failure to the repository as a database error, wrapping the
 * Throwable in an Exception; nothing is emitted.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import kotlinx.coroutines.flow.FlowCollector

class PenSettingsFlowErrorHandler(private val repository: PenSettingsRepository) {
        suspend operator fun invoke(collector: FlowCollector<PenSettings>, e: Throwable) {
            repository.notifyDatabaseError(Exception(e))
        }
}
