/*
 * Reads the urgent-low soon start time from the provider's user key-value repository.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider

suspend fun loadUrgentLowSoonStartTime(inAppAlertResourceProvider: InAppAlertResourceProvider) = inAppAlertResourceProvider.userKeyValueRepository.getUrgentLowSoonStartTime()
