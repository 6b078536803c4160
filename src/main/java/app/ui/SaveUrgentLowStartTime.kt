/*
 * Persists the urgent-low-soon start time through the repository supplied by the alert resource
 * provider.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider

suspend fun saveUrgentLowStartTime(service: InAppAlertResourceProvider, urgentLowTime: Long) {
        val userKeyRepository: UserKeyValueRepository = service.getUserKeyValueRepository()
        // The Long is stored as its decimal text.
        userKeyRepository.setUrgentLowSoonStartTime(urgentLowTime.toString())
}
