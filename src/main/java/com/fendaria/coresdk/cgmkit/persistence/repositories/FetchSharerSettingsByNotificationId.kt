/*
 * Looks up the stored settings row for one notification id through the repository's DAO. Any
 * exception is reported to the repository and turned into a null result.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerSettingsEntity

class FetchSharerSettingsByNotificationId (
    private val repository: FollowRepository,
    private val notificationId: String
){
    suspend operator fun invoke(): FollowerSettingsEntity? {
        try {
            return repository.dao.fetchSharerSettingsByNotificationId(notificationId)
        } catch (ex: Exception) {
            repository.notifyDatabaseError(ex)
            return null
        }
    }
}
