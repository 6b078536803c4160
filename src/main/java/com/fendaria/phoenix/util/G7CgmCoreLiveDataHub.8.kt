/*
 * Adapts an ICgmSystemService to the CgmCoreLiveDataHub contract. Only getGlucoseReadings does its
 * own work: it queries the service for a time window, keeps in-session, nominal readings and maps
 * them to GlucoseReading. The other members forward a numeric selector and their arguments to
 * dispatchCall and cast the returned object to their declared type. Suspend members pass their
 * continuation as the last argument, so the dispatched code may either return the result directly
 * or suspend and resume later.
 */
package com.fendaria.phoenix.util

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.GlucoseReading
import app.ui.CacheEntry
import app.ui.ManualStopReasonEnum
import app.ui.MarkerAnnotation
import app.ui.SensorType
import app.ui.getEgvMgdl
import app.ui.getPredictedValue
import app.ui.getTrendArrow
import app.ui.toDate
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

@MarkerAnnotation
public class G7CgmCoreLiveDataHub(public val systemService: ICgmSystemService) :
    CgmCoreLiveDataHub() {
  /**
   * Because of erasure, only the LiveData part of the cast is checked at runtime, so a wrongly
   * typed payload surfaces later at the observer rather than here.
   */
  public fun getUnrecoverableLiveData(): LiveData<Boolean> = dispatchCall(391912) as
      LiveData<Boolean>

  /**
   * Both bounds go to the service as epoch milliseconds, and the output keeps the service's order.
   */
  public override fun getGlucoseReadings(start: Date, end: Date): List<GlucoseReading> {
    val sensorReadings = systemService.getSensorReadings(
        start.getTime(), end.getTime())
    // A Failure yields an empty list, so callers cannot tell a failed query from a window with no
    // readings.
    val entries = when (sensorReadings) {
      is Result.Success -> {
        sensorReadings.value.filter {
          it.algorithmState is TxAlgorithmState.InSession
        }
      }
      is Result.Failure -> {
        emptyList<SensorReading>()
      }
    }

    // Filtering is two-stage, on in-session state and then on isNominal; for example, three
    // readings where one is out of session and one is in session but not nominal give one
    // GlucoseReading.
    return entries.filter { it.isNominal }.map {
        GlucoseReading(
            getEgvMgdl(it),
            getTrendArrow(it),
            toDate(it.sensorReadingTimestamp),
            getPredictedValue(it))
      }
  }

  /**
   * If dispatchCall returns null or a non-Boolean here, the cast throws instead of returning
   * false.
   */
  public override fun pairTransmitter(transmitterId: String): Boolean = dispatchCall(293924,
      transmitterId) as Boolean

  public override fun retryPairing(transmitterId: String) {
    dispatchCall(526608, transmitterId)
  }

  @VisibleForTesting
  public override fun resetPreviousTxState() {
    dispatchCall(12273)
  }

  public override suspend fun removePairing() {
    // suspendCoroutineUninterceptedOrReturn hands over the raw continuation; the dispatched code
    // must either return a value or return COROUTINE_SUSPENDED and resume the continuation exactly
    // once.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
      dispatchCall(722540, continuation)
    }
  }

  public override suspend fun cancelPairing() {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
      dispatchCall(612301, continuation)
    }
  }

  public override fun queueStartSensor(transmitterId: String, optionalSensorCode: String?): Boolean =
      dispatchCall(23, transmitterId, optionalSensorCode) as Boolean

  public override fun queueStopSensor(manualStopReason: ManualStopReasonEnum): Boolean =
      dispatchCall(600078, manualStopReason) as Boolean

  public override fun queueCalibrateSensor(currentBgMgdl: Mgdl): Boolean = dispatchCall(342910,
      currentBgMgdl) as Boolean

  public override fun permissionGranted(): Boolean = dispatchCall(97989) as Boolean

  /**
   * The cast passes back whatever MutableLiveData the dispatched code returns, so values posted to
   * it by callers reach its other observers.
   */
  public override fun getSensorsCount(): MutableLiveData<Int> = dispatchCall(428627) as
      MutableLiveData<Int>

  public override fun currentAuthStatus(): AuthStatus = dispatchCall(73478) as AuthStatus

  public override fun userEnteredSensorCode() {
    dispatchCall(293937)
  }

  public override fun refreshDisplayableEvents() {
    dispatchCall(1200133)
  }

  @VisibleForTesting
  public fun restoreDND() {
    dispatchCall(747053)
  }

  public override fun getCalibrationState(): MutableLiveData<CalibrationState> =
      dispatchCall(991930) as MutableLiveData<CalibrationState>

  public override suspend fun resetToken() {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
      dispatchCall(1028692, continuation)
    }
  }

  /**
   * The value returned directly or passed on resume must be a String, because the function's
   * declared String result is not checked at this call.
   */
  public override suspend fun retrieveToken(): String =
      suspendCoroutineUninterceptedOrReturn { continuation -> dispatchCall(1065431, continuation) }

  public override fun sendDataToWatch(cacheEntry: CacheEntry) {
    dispatchCall(465379, cacheEntry)
  }

  public override fun subscribeToWatchData() {
    dispatchCall(1163402)
  }

  public fun getAlertSettingsPersistence(): LiveData<AlertSettingsPersistence> =
      dispatchCall(649072) as LiveData<AlertSettingsPersistence>

  public fun getAppInForeground(): LiveData<Boolean> = dispatchCall(685811) as LiveData<Boolean>

  public fun getGlucoseKeyValueRepository(): GlucoseKeyValueRepository =
      dispatchCall(379662) as GlucoseKeyValueRepository

  public fun getKeyValueDAOWrapper(): KeyValueDAOWrapper =
      dispatchCall(367417) as KeyValueDAOWrapper

  public fun getOnBoardStateChecker(): OnBoardStateChecker =
      dispatchCall(428648) as OnBoardStateChecker

  public fun getSensorType(): LiveData<SensorType> = dispatchCall(110253) as LiveData<SensorType>

  public fun getUserAlertsRepository(): UserAlertsRepository =
      dispatchCall(159239) as UserAlertsRepository

  public fun getUserKeyValueRepository(): UserKeyValueRepository =
      dispatchCall(918492) as UserKeyValueRepository

  public fun getWatchData(): StateFlow<CacheEntry> = dispatchCall(98011) as StateFlow<CacheEntry>

  public fun isAppInForeground(inForeground: Boolean) {
    dispatchCall(379670, inForeground)
  }

  public fun isCalibrationPending(): CalibrationState = dispatchCall(1163415) as CalibrationState

  public fun resetSensorType() {
    dispatchCall(661330)
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  public suspend fun setCalibrationInprogress(inProgress: Boolean) {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
      dispatchCall(808284, inProgress, continuation)
    }
  }

  public fun setOnAppInForegroundHandler(handler: () -> Unit) {
    dispatchCall(1114435, handler)
  }

  /**
   * Both callbacks are passed to the dispatched code before the continuation, and the Boolean
   * result arrives either directly or when the continuation resumes.
   */
  public suspend fun startMonitoring(
    callback: () -> Unit,
    messageCallback: (String) -> Unit,
  ): Boolean = suspendCoroutineUninterceptedOrReturn { continuation ->
    dispatchCall(330692, callback, messageCallback, continuation)
  }

  // Every call is routed through the class's shared dispatcher.
  public override fun dispatch(
    what: Int,
    vararg args: Any?,
  ): Any? = dispatchCall(what, *args)
}
