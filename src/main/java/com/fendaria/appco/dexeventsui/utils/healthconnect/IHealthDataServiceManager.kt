package com.fendaria.appco.dexeventsui.utils.healthconnect

import com.fendaria.coresdk.cgmkit.health.IHealthDataService

interface IHealthDataServiceManager {

  /**
   * Performs the necessary initialization with the HealthService
   * @return Boolean whether the activation routine was successful
   */
  suspend fun initialize(): Boolean

  /**
   * Returns the underlying dependency of HealthDataService to be used for injection
   */
  val healthDataService: IHealthDataService
}
