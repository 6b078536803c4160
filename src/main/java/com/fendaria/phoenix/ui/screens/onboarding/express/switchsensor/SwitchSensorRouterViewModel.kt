/*
 * Holds a nullable flag for whether a switch-sensor screen should be shown, null until written,
 * with only a read-only StateFlow public. resolve runs its work in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.switchsensor

import androidx.lifecycle.viewModelScope
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import app.ui.BaseViewModel
import app.ui.ShouldShowSwitchLambda
import app.ui.MarkerAnnotation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
class SwitchSensorRouterViewModel constructor(
    val settingsService: ISettingsService,
    val appConfig: IAppEnvironmentConfig,
    logger: IBulkDataLogger
) : BaseViewModel(logger) {
  private val _shouldShowSwitch = MutableStateFlow<Boolean?>(null)

  public val shouldShowSwitch: StateFlow<Boolean?>
    get() = this._shouldShowSwitch

  public fun resolve(): Unit {
    // Each call launches a new coroutine given this ViewModel; nothing here stops runs from
    // overlapping.
    this.viewModelScope.launch(block = ShouldShowSwitchLambda(this, null))
  }
}
