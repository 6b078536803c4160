package com.fendaria.phoenix.ui.uiutils

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.asFlow
import app.ui.AlertNotificationSingletons
import app.ui.AppEducationAlertState
import app.ui.IdleState
import app.ui.NoneSentinel
import app.ui.StabilityMarker3
import app.ui.TooltipDisplayCollector
import app.ui.TooltipEmitAction
import app.ui.TooltipStateCollector
import app.ui.TrendGraphBase
import app.ui.UiStateBase
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * State machine that determines which tooltip to display, if any: the quiet-mode tooltip
 * ([AlertNotificationSingletons]), the app-education tooltip ([IdleState]) or none ([NoneSentinel]).
 * [TooltipDisplayCollector] works the type out of the flows below ([TooltipStateCollector]).
 */
class TooltipDisplayTypeStateMachine(
  val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
  private val appScope: CoroutineScope,
  quietModesRecordRepository: IQuietModesRecordRepository,
  private val inAppAlertRepository: IInAppAlertRepository,
  private val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
  private val appEducationAlertStateMachine: AppEducationAlertStateMachine
) {

  /** Whether the Silence All quiet mode is shown for the first time. */
  val isSilenceAllQuietModeFirstTime: Flow<Boolean> =
    quietModesRecordRepository.getQuietModesSettingsFlowData().map { settings ->
      settings.silenceAllModeQuietModeSettings.isFirstTime &&
        settings.silenceAllModeQuietModeSettings.showFirstTimeAcknowledge
    }

  val _tooltipDisplayTypeStateFlow = MutableStateFlow<StabilityMarker3>(NoneSentinel)
  val tooltipDisplayTypeStateFlow = _tooltipDisplayTypeStateFlow.asStateFlow()

  internal val inAppAlertFlow: Flow<TrendGraphBase?> =
    inAppAlertRepository.getInAppAlertTypeAsLiveData().asFlow()

  internal val displayStateFlow: Flow<UiStateBase?> =
    g7CgmCoreLiveDataHub.displayStateLiveData.asFlow()

  val appEducationAlertStateFlow: StateFlow<AppEducationAlertState> =
    appEducationAlertStateMachine.appEducationAlertStateFlow

  init {
    getFreshTooltipDisplayTypeState()
  }

  /**
   * Combines the quiet mode, in-app alert, display and app education states into a fresh tooltip
   * display type.
   */
  fun getFreshTooltipDisplayTypeState() {
    appScope.launch(block = TooltipDisplayCollector(this))
  }

  @VisibleForTesting
  fun setTooltipDisplayType(tooltipDisplayType: StabilityMarker3) {
    appScope.launch(block = TooltipEmitAction(this, tooltipDisplayType))
  }
}
