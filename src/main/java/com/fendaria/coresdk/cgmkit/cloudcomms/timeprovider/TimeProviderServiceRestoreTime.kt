package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider

/**
 * Restore time runs the synchronizeTimeWithServer method of the time provider.
 */
internal suspend fun TimeProviderService.restoreTimeBody() {
   timeProvider.synchronizeTimeWithServer()
}
