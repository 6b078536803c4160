/*
 * Activates the health data service once and remembers the outcome in a stored setting. initialize
 * returns early when that setting already reads true; otherwise it asks the orchestrator to
 * activate with the configured operations and writes the result back. The service itself is
 * fetched from InjectedValues on each access rather than held here.
 */
package com.fendaria.appco.dexeventsui.utils.healthconnect

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmOrchestrator
import com.fendaria.coresdk.cgmkit.health.IHealthDataService
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import app.ui.logTag

/**
 * Class encapsulating the state initialization process for Health Connect.
 */
class HealthDataServiceManager(
  @JvmField val orchestrator: CgmOrchestrator,
  @JvmField val settingsService: ISettingsService,
  @JvmField val healthConnectConfig: HealthConnectConfig
) : IHealthDataServiceManager {

  /**
   * Resolved through InjectedValues on every read, so this manager caches no instance.
   */
  override val healthDataService: IHealthDataService
    get() = InjectedValues.get(IHealthDataService::class)

  override suspend fun initialize(): Boolean {
    val healthDataServiceActivatedKey = IS_APP_HEALTH_DATA_SERVICE_ACTIVATED
    // The stored flag is read once before it is checked
    settingsService.getKeyValue(healthDataServiceActivatedKey)
    // Any stored value that does not convert to true leads on to activation.
    if (settingsService.getKeyValue(healthDataServiceActivatedKey).toBoolean()) {
      return true
    }
    // A null error counts as success; a failure stores false, so the next call tries activation
    // again.
    return when (val error = orchestrator.activateHealthDataService(healthConnectConfig.enabledOperations)) {
      null -> {
        logTag(this)
        settingsService.setKeyValue(true, healthDataServiceActivatedKey)
        true
      }
      else -> {
        logTag(this)
        settingsService.setKeyValue(false, healthDataServiceActivatedKey)
        logTag(this)
        error.message
        false
      }
    }
  }

  companion object {
    const val IS_APP_HEALTH_DATA_SERVICE_ACTIVATED = ""
  }
}
