/*
 * Collects the hub's health data status flow, passing each emitted value to a
 * HealthConnectStatusCollector built on this same hub.
 */
package app.ui

import com.fendaria.phoenix.util.HealthConnectLiveDataHub

suspend fun HealthConnectLiveDataHub.collectHealthDataStatus() {
    healthDataStatusPublisherStateFlow.collect(HealthConnectStatusCollector(this@collectHealthDataStatus))
}
