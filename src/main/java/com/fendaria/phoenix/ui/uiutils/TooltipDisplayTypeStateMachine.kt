package com.fendaria.phoenix.ui.uiutils

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.asFlow
import app.ui.AppEducationAlertState
import app.ui.InAppAlertType
import app.ui.TooltipDisplayCollector
import app.ui.TooltipDisplayType
import app.ui.UiState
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * State machine that determines which tooltip to display, if any.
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
      settings.isSilenceAllFirstTime
    }

  val _tooltipDisplayTypeStateFlow =
    MutableStateFlow<TooltipDisplayType>(TooltipDisplayType.None)
  val tooltipDisplayTypeStateFlow = _tooltipDisplayTypeStateFlow.asStateFlow()

  val inAppAlertFlow: Flow<InAppAlertType?> =
    inAppAlertRepository.getInAppAlertTypeAsLiveData().asFlow()

  val displayStateFlow: Flow<UiState?> =
    g7CgmCoreLiveDataHub.getDisplayStateLiveData().asFlow()

  val appEducationAlertStateFlow: StateFlow<AppEducationAlertState> =
    appEducationAlertStateMachine.appEducationAlertStateFlow

  init {
    getFreshTooltipDisplayTypeState()
  }

  private fun isBluetoothOffDisplayState(state: UiState?) =
    state is UiState.BluetoothOff || state is UiState.BluetoothTurningOff

  private fun updateTooltipDisplayTypeState() {
    appScope.launch {
      combine(
          gcsFeatureFlagRelay.getGcsFeatureFlagStateFlow(),
          isSilenceAllQuietModeFirstTime,
          inAppAlertFlow,
          displayStateFlow,
          appEducationAlertStateFlow
        ) { gcsFeatureFlagState, isSilenceAllFirstTime, inAppAlertType, displayState, appEducationAlertState ->
          TooltipDisplayCollector(
              gcsFeatureFlagState,
              isSilenceAllFirstTime,
              inAppAlertType,
              isBluetoothOffDisplayState(displayState),
              appEducationAlertState
            )
            .tooltipDisplayType
        }
        .collect { tooltipDisplayType -> _tooltipDisplayTypeStateFlow.value = tooltipDisplayType }
    }
  }

  /**
   * Combines the feature flag, quiet mode, in-app alert, display and app education states into a
   * fresh tooltip display type.
   */
  fun getFreshTooltipDisplayTypeState() {
    appScope.launch {
      combine(
          gcsFeatureFlagRelay.getGcsFeatureFlagStateFlow(),
          isSilenceAllQuietModeFirstTime,
          inAppAlertFlow,
          displayStateFlow,
          appEducationAlertStateFlow
        ) { gcsFeatureFlagState, isSilenceAllFirstTime, inAppAlertType, displayState, appEducationAlertState ->
          TooltipDisplayCollector(
              gcsFeatureFlagState,
              isSilenceAllFirstTime,
              inAppAlertType,
              isBluetoothOffDisplayState(displayState),
              appEducationAlertState
            )
            .tooltipDisplayType
        }
        .collect { tooltipDisplayType -> _tooltipDisplayTypeStateFlow.value = tooltipDisplayType }
    }
  }

  @VisibleForTesting
  fun setTooltipDisplayType(tooltipDisplayType: TooltipDisplayType) {
    appScope.launch { _tooltipDisplayTypeStateFlow.emit(tooltipDisplayType) }
  }
}
