/*
 * Abstracts storage of the alerting state: it builds an initial state, writes synchronously and
 * reads back inside a coroutine.
 */
package com.fendaria.coresdk.cgmkit.alertsservice

import com.fendaria.coresdk.cgmkit.alertsservice.models.AlertingState

interface AlertsPersistenceDelegate {

    fun initializeAlertingState(): AlertingState

    fun writeAlertingState(alertingState: AlertingState)

    suspend fun readAlertingState(): AlertingState
}
