package com.fendaria.coresdk.cgmkit.dexlog

/**
 * Persists the passed in [developerLogData] through the repository.
 */
internal suspend fun PersistentLoggerManager.persistData(developerLogData: DeveloperLogData) {
    repository.persist(developerLogData)
}
