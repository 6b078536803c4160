/*
 * Holds the per-alert configuration for the alerts service and answers, for any AlertIdentifier,
 * which attribute set applies. AlertSettings keeps one attribute object per configurable alert,
 * plus an AlertSettingsIntervals block and three module-internal flags. getAlertAttributes maps
 * each identifier to its field, except three identifiers that get fixed values built inside the
 * method. Glucose alerts keep richer attribute types, which typed overloads of the same name
 * return without a cast. The internal copy builds changed settings by replacing only the named
 * fields, and the companion rewrites an attribute set by taking 10 min 30 s off its for-more-than
 * delay.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.google.gson.annotations.SerializedName
import java.time.Duration

/**
 * Returns a new all-off attribute set: neither platform nor user enabled, no for-more-than delay,
 * no re-alert, and permanent acknowledgement. It holds the same values as the fixed set
 * getAlertAttributes uses for CriticalAlertsDisabled and AppTerminated, but each call creates a
 * fresh instance.
 */
fun defaultAttributes(): AlertAttributes {
    // Arguments are positional, in the order platform flag, user flag, for-more-than type,
    // re-alert type, acknowledgement type, as the named construction in getAlertAttributes shows;
    // swapping the two Booleans would still compile.
    return AlertAttributes(
        false,
        false,
        ForMoreThanType.None,
        ReAlertType.None,
        AlertAcknowledgementType.PermanentAcknowledgement
    )
}

/**
 * Groups the attribute sets for every alert this class knows. The four glucose threshold alerts
 * and the two rate alerts are typed more narrowly than AlertAttributes, and those types must be
 * AlertAttributes subtypes, since getAlertAttributes returns them as AlertAttributes. The class is
 * open and not a data class, so it declares no equals, hashCode or component functions of its own,
 * and the copy below is written out by hand. The intervals and the three Boolean flags are
 * internal, so only code in this module reads them.
 */
open class AlertSettings(

  internal val intervals: AlertSettingsIntervals,
  internal val isSensorExpiredCalculated: Boolean,
  internal val isSensorFailedDueToRestartDerived: Boolean,
  internal val isAutomaticSessionStart: Boolean,
  val urgentLowGlucoseAlertAttributes: ThresholdAttributes,
  val urgentLowSoonGlucoseAlertAttributes: ThresholdAttributes,
  val lowGlucoseAlertAttributes: HysteresisThresholdAttributes,
  val highGlucoseAlertAttributes: HysteresisThresholdAttributes,
  val risingFastGlucoseAlertAttributes: RateThresholdAttributes,
  val fallingFastGlucoseAlertAttributes: RateThresholdAttributes,
  val signalLossAlertAttributes: AlertAttributes,
  val briefSensorIssueAlertAttributes: AlertAttributes,
  val sensorFailedAlertAttributes: AlertAttributes,
  val sensorFailedDueToRestartAlertAttributes: AlertAttributes,
  val twentyFourHourSensorExpirationAlertAttributes: AlertAttributes,
  val sixHourSensorExpirationAlertAttributes: AlertAttributes,
  val twoHourSensorExpirationAlertAttributes: AlertAttributes,
  val thirtyMinuteSensorExpirationAlertAttributes: AlertAttributes,
  val sensorExpiredAlertAttributes: AlertAttributes,
  val transmitterExpiredAlertAttributes: AlertAttributes,
  val transmitterLowBatteryAlertAttributes: AlertAttributes,
  val transmitterFailedAlertAttributes: AlertAttributes,
  val transmitterEndOfLifeThreeWeeksAlertAttributes: AlertAttributes,
  val transmitterEndOfLifeTwoWeeksAlertAttributes: AlertAttributes,
  val transmitterLastSessionAlertAttributes: AlertAttributes,
  val transmitterNotFoundAlertAttributes: AlertAttributes,
  val diskSpaceLowAlertAttributes: AlertAttributes,
  val diskSpaceVeryLowAlertAttributes: AlertAttributes,
  val diskSpaceCriticalAlertAttributes: AlertAttributes,
  val bluetoothRadioOffAlertAttributes: AlertAttributes,
  val locationServicesOffAlertAttributes: AlertAttributes,
  val coarseLocationPermissionsOffAlertAttributes: AlertAttributes,
  val bluetoothPermissionsDeniedAlertAttributes: AlertAttributes,
  val transmitterPairedAlertAttributes: AlertAttributes,
  val warmUpCompleteAlertAttributes: AlertAttributes,
  val gracePeriodTwoHourExpirationAlertAttributes: AlertAttributes,
  val gracePeriodThirtyMinuteExpirationAlertAttributes: AlertAttributes,
  val gracePeriodExpiredAlertAttributes: AlertAttributes,
  val calibrationNotUsedAlertAttributes: AlertAttributes,
  val timeLossAlertAttributes: AlertAttributes,
  val unrecoverableDatabaseAlertAttributes: AlertAttributes,
  val recoverableDatabaseAlertAttributes: AlertAttributes,
  val pairingTakingTooLongAlertAttributes: AlertAttributes,
  val transmitterAlreadyPairedAlertAttributes: AlertAttributes,
  val sensorUnsupportedAttributes: AlertAttributes,
  val deviceBatteryLowAlertAttributes: AlertAttributes,
  val deviceBatteryVeryLowAlertAttributes: AlertAttributes,
  val deviceBatteryCriticalAlertAttributes: AlertAttributes,
  val deviceBatteryNotChargingAlertAttributes: AlertAttributes,
  val dndPermissionsDeniedAlertAttributes: AlertAttributes,
  val dexBasalAlertAttributes: AlertAttributes,
  val transmitterLostBondAlertAttributes: AlertAttributes,
  val completeIntroAlertAttributes: AlertAttributes,
  ) {

  // Works like a data-class copy: every parameter defaults to the current value, so a call such as
  // copy(highGlucoseAlertAttributes = x) changes only that field and shares every other attribute
  // object by reference with the original. It always constructs the base AlertSettings, so copying
  // an instance of a subclass yields a plain AlertSettings. A new constructor property must be
  // added both as a parameter here and in the call below, because the constructor has no defaults
  // and the call would not compile without it.
  internal fun copy(
    intervals: AlertSettingsIntervals = this.intervals,
    isSensorExpiredCalculated: Boolean = this.isSensorExpiredCalculated,
    isSensorFailedDueToRestartDerived: Boolean = this.isSensorFailedDueToRestartDerived,
    isAutomaticSessionStart: Boolean = this.isAutomaticSessionStart,
    urgentLowGlucoseAlertAttributes: ThresholdAttributes = this.urgentLowGlucoseAlertAttributes,
    urgentLowSoonGlucoseAlertAttributes: ThresholdAttributes = this.urgentLowSoonGlucoseAlertAttributes,
    lowGlucoseAlertAttributes: HysteresisThresholdAttributes = this.lowGlucoseAlertAttributes,
    highGlucoseAlertAttributes: HysteresisThresholdAttributes = this.highGlucoseAlertAttributes,
    risingFastGlucoseAlertAttributes: RateThresholdAttributes = this.risingFastGlucoseAlertAttributes,
    fallingFastGlucoseAlertAttributes: RateThresholdAttributes = this.fallingFastGlucoseAlertAttributes,
    signalLossAlertAttributes: AlertAttributes = this.signalLossAlertAttributes,
    briefSensorIssueAlertAttributes: AlertAttributes = this.briefSensorIssueAlertAttributes,
    sensorFailedAlertAttributes: AlertAttributes = this.sensorFailedAlertAttributes,
    sensorFailedDueToRestartAlertAttributes: AlertAttributes = this.sensorFailedDueToRestartAlertAttributes,
    twentyFourHourSensorExpirationAlertAttributes: AlertAttributes = this.twentyFourHourSensorExpirationAlertAttributes,
    sixHourSensorExpirationAlertAttributes: AlertAttributes = this.sixHourSensorExpirationAlertAttributes,
    twoHourSensorExpirationAlertAttributes: AlertAttributes = this.twoHourSensorExpirationAlertAttributes,
    thirtyMinuteSensorExpirationAlertAttributes: AlertAttributes = this.thirtyMinuteSensorExpirationAlertAttributes,
    sensorExpiredAlertAttributes: AlertAttributes = this.sensorExpiredAlertAttributes,
    transmitterExpiredAlertAttributes: AlertAttributes = this.transmitterExpiredAlertAttributes,
    transmitterLowBatteryAlertAttributes: AlertAttributes = this.transmitterLowBatteryAlertAttributes,
    transmitterFailedAlertAttributes: AlertAttributes = this.transmitterFailedAlertAttributes,
    transmitterEndOfLifeThreeWeeksAlertAttributes: AlertAttributes = this.transmitterEndOfLifeThreeWeeksAlertAttributes,
    transmitterEndOfLifeTwoWeeksAlertAttributes: AlertAttributes = this.transmitterEndOfLifeTwoWeeksAlertAttributes,
    transmitterLastSessionAlertAttributes: AlertAttributes = this.transmitterLastSessionAlertAttributes,
    transmitterNotFoundAlertAttributes: AlertAttributes = this.transmitterNotFoundAlertAttributes,
    diskSpaceLowAlertAttributes: AlertAttributes = this.diskSpaceLowAlertAttributes,
    diskSpaceVeryLowAlertAttributes: AlertAttributes = this.diskSpaceVeryLowAlertAttributes,
    diskSpaceCriticalAlertAttributes: AlertAttributes = this.diskSpaceCriticalAlertAttributes,
    bluetoothRadioOffAlertAttributes: AlertAttributes = this.bluetoothRadioOffAlertAttributes,
    locationServicesOffAlertAttributes: AlertAttributes = this.locationServicesOffAlertAttributes,
    coarseLocationPermissionsOffAlertAttributes: AlertAttributes = this.coarseLocationPermissionsOffAlertAttributes,
    bluetoothPermissionsDeniedAlertAttributes: AlertAttributes = this.bluetoothPermissionsDeniedAlertAttributes,
    transmitterPairedAlertAttributes: AlertAttributes = this.transmitterPairedAlertAttributes,
    warmUpCompleteAlertAttributes: AlertAttributes = this.warmUpCompleteAlertAttributes,
    gracePeriodTwoHourExpirationAlertAttributes: AlertAttributes = this.gracePeriodTwoHourExpirationAlertAttributes,
    gracePeriodThirtyMinuteExpirationAlertAttributes: AlertAttributes = this.gracePeriodThirtyMinuteExpirationAlertAttributes,
    gracePeriodExpiredAlertAttributes: AlertAttributes = this.gracePeriodExpiredAlertAttributes,
    calibrationNotUsedAlertAttributes: AlertAttributes = this.calibrationNotUsedAlertAttributes,
    timeLossAlertAttributes: AlertAttributes = this.timeLossAlertAttributes,
    unrecoverableDatabaseAlertAttributes: AlertAttributes = this.unrecoverableDatabaseAlertAttributes,
    recoverableDatabaseAlertAttributes: AlertAttributes = this.recoverableDatabaseAlertAttributes,
    pairingTakingTooLongAlertAttributes: AlertAttributes = this.pairingTakingTooLongAlertAttributes,
    transmitterAlreadyPairedAlertAttributes: AlertAttributes = this.transmitterAlreadyPairedAlertAttributes,
    sensorUnsupportedAttributes: AlertAttributes = this.sensorUnsupportedAttributes,
    deviceBatteryLowAlertAttributes: AlertAttributes = this.deviceBatteryLowAlertAttributes,
    deviceBatteryVeryLowAlertAttributes: AlertAttributes = this.deviceBatteryVeryLowAlertAttributes,
    deviceBatteryCriticalAlertAttributes: AlertAttributes = this.deviceBatteryCriticalAlertAttributes,
    deviceBatteryNotChargingAlertAttributes: AlertAttributes = this.deviceBatteryNotChargingAlertAttributes,
    dndPermissionsDeniedAlertAttributes: AlertAttributes = this.dndPermissionsDeniedAlertAttributes,
    dexBasalAlertAttributes: AlertAttributes = this.dexBasalAlertAttributes,
    transmitterLostBondAlertAttributes: AlertAttributes = this.transmitterLostBondAlertAttributes,
    completeIntroAlertAttributes: AlertAttributes = this.completeIntroAlertAttributes
  ): AlertSettings {

    // Named arguments keep the many same-typed AlertAttributes values from landing in the wrong
    // slot, a mistake the compiler would not catch with positional arguments.
    return AlertSettings(
      intervals = intervals,
      isSensorExpiredCalculated = isSensorExpiredCalculated,
      isSensorFailedDueToRestartDerived = isSensorFailedDueToRestartDerived,
      isAutomaticSessionStart = isAutomaticSessionStart,
      urgentLowGlucoseAlertAttributes = urgentLowGlucoseAlertAttributes,
      urgentLowSoonGlucoseAlertAttributes = urgentLowSoonGlucoseAlertAttributes,
      lowGlucoseAlertAttributes = lowGlucoseAlertAttributes,
      highGlucoseAlertAttributes = highGlucoseAlertAttributes,
      risingFastGlucoseAlertAttributes = risingFastGlucoseAlertAttributes,
      fallingFastGlucoseAlertAttributes = fallingFastGlucoseAlertAttributes,
      signalLossAlertAttributes = signalLossAlertAttributes,
      briefSensorIssueAlertAttributes = briefSensorIssueAlertAttributes,
      sensorFailedAlertAttributes = sensorFailedAlertAttributes,
      sensorFailedDueToRestartAlertAttributes = sensorFailedDueToRestartAlertAttributes,
      twentyFourHourSensorExpirationAlertAttributes = twentyFourHourSensorExpirationAlertAttributes,
      sixHourSensorExpirationAlertAttributes = sixHourSensorExpirationAlertAttributes,
      twoHourSensorExpirationAlertAttributes = twoHourSensorExpirationAlertAttributes,
      thirtyMinuteSensorExpirationAlertAttributes = thirtyMinuteSensorExpirationAlertAttributes,
      sensorExpiredAlertAttributes = sensorExpiredAlertAttributes,
      transmitterExpiredAlertAttributes = transmitterExpiredAlertAttributes,
      transmitterLowBatteryAlertAttributes = transmitterLowBatteryAlertAttributes,
      transmitterFailedAlertAttributes = transmitterFailedAlertAttributes,
      transmitterEndOfLifeThreeWeeksAlertAttributes = transmitterEndOfLifeThreeWeeksAlertAttributes,
      transmitterEndOfLifeTwoWeeksAlertAttributes = transmitterEndOfLifeTwoWeeksAlertAttributes,
      transmitterLastSessionAlertAttributes = transmitterLastSessionAlertAttributes,
      transmitterNotFoundAlertAttributes = transmitterNotFoundAlertAttributes,
      diskSpaceLowAlertAttributes = diskSpaceLowAlertAttributes,
      diskSpaceVeryLowAlertAttributes = diskSpaceVeryLowAlertAttributes,
      diskSpaceCriticalAlertAttributes = diskSpaceCriticalAlertAttributes,
      bluetoothRadioOffAlertAttributes = bluetoothRadioOffAlertAttributes,
      locationServicesOffAlertAttributes = locationServicesOffAlertAttributes,
      coarseLocationPermissionsOffAlertAttributes = coarseLocationPermissionsOffAlertAttributes,
      bluetoothPermissionsDeniedAlertAttributes = bluetoothPermissionsDeniedAlertAttributes,
      transmitterPairedAlertAttributes = transmitterPairedAlertAttributes,
      warmUpCompleteAlertAttributes = warmUpCompleteAlertAttributes,
      gracePeriodTwoHourExpirationAlertAttributes = gracePeriodTwoHourExpirationAlertAttributes,
      gracePeriodThirtyMinuteExpirationAlertAttributes = gracePeriodThirtyMinuteExpirationAlertAttributes,
      gracePeriodExpiredAlertAttributes = gracePeriodExpiredAlertAttributes,
      calibrationNotUsedAlertAttributes = calibrationNotUsedAlertAttributes,
      timeLossAlertAttributes = timeLossAlertAttributes,
      unrecoverableDatabaseAlertAttributes = unrecoverableDatabaseAlertAttributes,
      recoverableDatabaseAlertAttributes = recoverableDatabaseAlertAttributes,
      pairingTakingTooLongAlertAttributes = pairingTakingTooLongAlertAttributes,
      transmitterAlreadyPairedAlertAttributes = transmitterAlreadyPairedAlertAttributes,
      sensorUnsupportedAttributes = sensorUnsupportedAttributes,
      deviceBatteryLowAlertAttributes = deviceBatteryLowAlertAttributes,
      deviceBatteryVeryLowAlertAttributes = deviceBatteryVeryLowAlertAttributes,
      deviceBatteryCriticalAlertAttributes = deviceBatteryCriticalAlertAttributes,
      deviceBatteryNotChargingAlertAttributes = deviceBatteryNotChargingAlertAttributes,
      dndPermissionsDeniedAlertAttributes = dndPermissionsDeniedAlertAttributes,
      dexBasalAlertAttributes = dexBasalAlertAttributes,
      transmitterLostBondAlertAttributes = transmitterLostBondAlertAttributes,
      completeIntroAlertAttributes = completeIntroAlertAttributes
    )
  }

  // Resolves an identifier to its attribute set. The when has no else branch and is the return
  // value, so it must cover every AlertIdentifier, and adding an identifier forces a new branch
  // here. Glucose fields come back typed only as AlertAttributes; the overloads below keep their
  // specific types. CriticalAlertsDisabled, AppTerminated and PenEventNotice have no field and get
  // the fixed sets built at the top of the method.
  fun getAlertAttributes(alertIdentifier: AlertIdentifier): AlertAttributes {
      // Fixed all-off set with the same values as defaultAttributes(), rebuilt on every call, so
      // two calls for the same identifier never return the same instance.
      val noAlertAlertSetting = AlertAttributes(
          isPlatformEnabled = false,
          isUserEnabled = false,
          forMoreThanType = ForMoreThanType.None,
          reAlertType = ReAlertType.None,
          alertAcknowledgementType = AlertAcknowledgementType.PermanentAcknowledgement
      )
      // Fixed set with both flags on and otherwise equal to the all-off set; only PenEventNotice
      // uses it, so that notice cannot be turned off through these settings.
      val penConnectedAlertSetting = AlertAttributes(
          isPlatformEnabled = true,
          isUserEnabled = true,
          forMoreThanType = ForMoreThanType.None,
          reAlertType = ReAlertType.None,
          alertAcknowledgementType = AlertAcknowledgementType.PermanentAcknowledgement
      )

      // For example, LowGlucose returns lowGlucoseAlertAttributes, a HysteresisThresholdAttributes
      // that callers see here only as AlertAttributes.
      return when (alertIdentifier) {
          AlertIdentifier.UrgentLowGlucose -> urgentLowGlucoseAlertAttributes
          AlertIdentifier.LowGlucose -> lowGlucoseAlertAttributes
          AlertIdentifier.HighGlucose -> highGlucoseAlertAttributes
          AlertIdentifier.SensorFailed -> sensorFailedAlertAttributes
          AlertIdentifier.TransmitterFailed -> transmitterFailedAlertAttributes
          AlertIdentifier.SignalLoss -> signalLossAlertAttributes
          AlertIdentifier.BriefSensorIssue -> briefSensorIssueAlertAttributes
          AlertIdentifier.BluetoothRadioOff -> bluetoothRadioOffAlertAttributes
          AlertIdentifier.LocationServicesOff -> locationServicesOffAlertAttributes
          AlertIdentifier.CoarseLocationPermissionsOff -> coarseLocationPermissionsOffAlertAttributes
          AlertIdentifier.BluetoothPermissionsDenied -> bluetoothPermissionsDeniedAlertAttributes
          AlertIdentifier.WarmUpComplete -> warmUpCompleteAlertAttributes
          AlertIdentifier.TransmitterPaired -> transmitterPairedAlertAttributes
          AlertIdentifier.TransmitterNotFound -> transmitterNotFoundAlertAttributes
          AlertIdentifier.UrgentLowSoonGlucose -> urgentLowSoonGlucoseAlertAttributes
          AlertIdentifier.RisingFastGlucose -> risingFastGlucoseAlertAttributes
          AlertIdentifier.FallingFastGlucose -> fallingFastGlucoseAlertAttributes
          AlertIdentifier.SensorFailedDueToRestart -> sensorFailedDueToRestartAlertAttributes
          AlertIdentifier.TwentyFourHourSensorExpiration -> twentyFourHourSensorExpirationAlertAttributes
          AlertIdentifier.SixHourSensorExpiration -> sixHourSensorExpirationAlertAttributes
          AlertIdentifier.TwoHourSensorExpiration -> twoHourSensorExpirationAlertAttributes
          AlertIdentifier.ThirtyMinuteSensorExpiration -> thirtyMinuteSensorExpirationAlertAttributes
          AlertIdentifier.SensorExpired -> sensorExpiredAlertAttributes
          AlertIdentifier.TransmitterExpired -> transmitterExpiredAlertAttributes
          AlertIdentifier.TransmitterLowBattery -> transmitterLowBatteryAlertAttributes
          AlertIdentifier.TransmitterEndOfLifeThreeWeeks -> transmitterEndOfLifeThreeWeeksAlertAttributes
          AlertIdentifier.TransmitterEndOfLifeTwoWeeks -> transmitterEndOfLifeTwoWeeksAlertAttributes
          AlertIdentifier.TransmitterLastSession -> transmitterLastSessionAlertAttributes
          AlertIdentifier.DiskSpaceLow -> diskSpaceLowAlertAttributes
          AlertIdentifier.DiskSpaceVeryLow -> diskSpaceVeryLowAlertAttributes
          AlertIdentifier.DiskSpaceCritical -> diskSpaceCriticalAlertAttributes
          // CriticalAlertsDisabled has no stored setting and always resolves to the all-off set.
          AlertIdentifier.CriticalAlertsDisabled -> noAlertAlertSetting

          AlertIdentifier.GracePeriod2HourExpiration -> gracePeriodTwoHourExpirationAlertAttributes
          AlertIdentifier.GracePeriod30MinuteExpiration -> gracePeriodThirtyMinuteExpirationAlertAttributes
          AlertIdentifier.GracePeriodExpired -> gracePeriodExpiredAlertAttributes
          AlertIdentifier.CalibrationNotUsed -> calibrationNotUsedAlertAttributes
          AlertIdentifier.TimeLoss -> timeLossAlertAttributes
          AlertIdentifier.UnrecoverableDatabase -> unrecoverableDatabaseAlertAttributes
          AlertIdentifier.RecoverableDatabase -> recoverableDatabaseAlertAttributes
          AlertIdentifier.PairingTakingTooLong -> pairingTakingTooLongAlertAttributes
          AlertIdentifier.TransmitterAlreadyPaired -> transmitterAlreadyPairedAlertAttributes
          AlertIdentifier.SensorUnsupported -> sensorUnsupportedAttributes
          // AppTerminated also resolves to the all-off set, and AppTerminatedAlert never activates
          // either, since its activation check answers Negative.
          AlertIdentifier.AppTerminated -> noAlertAlertSetting
          AlertIdentifier.DeviceBatteryLow -> deviceBatteryLowAlertAttributes
          AlertIdentifier.DeviceBatteryVeryLow -> deviceBatteryVeryLowAlertAttributes
          AlertIdentifier.DeviceBatteryCritical -> deviceBatteryCriticalAlertAttributes
          AlertIdentifier.DeviceBatteryNotCharging -> deviceBatteryNotChargingAlertAttributes
          // PenEventNotice always resolves to the enabled fixed set, regardless of any field.
          AlertIdentifier.PenEventNotice -> penConnectedAlertSetting

          AlertIdentifier.DndPermissionsDenied -> dndPermissionsDeniedAlertAttributes
          AlertIdentifier.DexBasal -> dexBasalAlertAttributes
          AlertIdentifier.TransmitterLostBond -> transmitterLostBondAlertAttributes
          AlertIdentifier.CompleteIntro -> completeIntroAlertAttributes
      }
  }

  // Typed lookups for the glucose alerts
  fun getAlertAttributes(alertIdentifier: AlertIdentifier.HighGlucose): HysteresisThresholdAttributes = highGlucoseAlertAttributes

  // Overloads are chosen at compile time: when the argument's static type is
  // AlertIdentifier.LowGlucose, Kotlin picks this more specific function and returns the
  // HysteresisThresholdAttributes without a cast, and the argument itself is never read. Passing
  // the same value typed as AlertIdentifier selects the general lookup instead.
  fun getAlertAttributes(alertIdentifier: AlertIdentifier.LowGlucose): HysteresisThresholdAttributes = lowGlucoseAlertAttributes

  // Same pattern for the rate alerts: the falling-fast and rising-fast overloads return
  // RateThresholdAttributes.
  fun getAlertAttributes(alertIdentifier: AlertIdentifier.FallingFastGlucose): RateThresholdAttributes = fallingFastGlucoseAlertAttributes

  fun getAlertAttributes(alertIdentifier: AlertIdentifier.RisingFastGlucose): RateThresholdAttributes = risingFastGlucoseAlertAttributes

  // Urgent-low and urgent-low-soon return ThresholdAttributes, matching the narrower types of
  // their fields.
  fun getAlertAttributes(alertIdentifier: AlertIdentifier.UrgentLowGlucose): ThresholdAttributes = urgentLowGlucoseAlertAttributes

  fun getAlertAttributes(alertIdentifier: AlertIdentifier.UrgentLowSoonGlucose): ThresholdAttributes = urgentLowSoonGlucoseAlertAttributes

  companion object {
      /**
       * Both constants count seconds (600 = 10 × 60). The subtraction below uses its own literals,
       * 10 minutes and 30 seconds, so changing these constants does not change it.
       */
      const val TEN_MINUTES = 600
      const val TWENTY_SECONDS = 20

    // Shortens a "for more than" duration by 10 min 30 s; a result of zero or less disables it.
    fun subtractEgvInvalidationDurationFromFMTDuration(
      signalLossAlertAttributes: AlertAttributes
    ): AlertAttributes {
      // Only the for-more-than type can change; the var starts as the input's value and is
      // replaced below only when a ForMoreThan delay is present.
      var forMoreThanType = signalLossAlertAttributes.forMoreThanType

      // The is-check smart-casts to ForMoreThan so that fmtDurationSecs can be read; None and any
      // other subtype skip the block and are copied unchanged.
      if (forMoreThanType is ForMoreThanType.ForMoreThan) {
        // Worked example: fmtDurationSecs 900 becomes 900 minus 600 minus 30 = 270 seconds. The
        // Int is widened to Long before Duration.ofSeconds, and Duration arithmetic can go
        // negative without error.
        val invalidationDurationLeft = Duration.ofSeconds(forMoreThanType.fmtDurationSecs.toLong())
          .minusMinutes(10)
          .minusSeconds(30)

        // The comparison is inclusive: 630 seconds leaves exactly zero and 600 leaves minus 30,
        // and both switch to None. So any delay of 630 seconds or less disappears entirely.
        forMoreThanType = if (invalidationDurationLeft <= Duration.ZERO) {
          ForMoreThanType.None
        } else {
          // Narrowing the seconds back to Int cannot overflow here, because the value is positive
          // and smaller than the original Int.
          ForMoreThanType.ForMoreThan(
            fmtDurationSecs = invalidationDurationLeft.seconds.toInt()
          )
        }
      }

      // Builds a new AlertAttributes instead of changing the input, so the caller's object is
      // untouched, and copies the other four fields positionally in constructor order. The result
      // is always a plain AlertAttributes, even when the argument is a subtype such as
      // RateThresholdAttributes, so any subtype-only data is not carried over.
      return AlertAttributes(
        signalLossAlertAttributes.isPlatformEnabled,
        signalLossAlertAttributes.isUserEnabled,
        forMoreThanType,
        signalLossAlertAttributes.reAlertType,
        signalLossAlertAttributes.alertAcknowledgementType
      )
    }
  }

  // Interval values mapped to JSON with Gson. Each @SerializedName fixes the key to its literal
  // string, so renaming a Kotlin property leaves the JSON key unchanged. Being a data class, it
  // gets value-based equals, hashCode and copy over all four fields.
  data class AlertSettingsIntervals(
    @SerializedName("signalLoss")
    val signalLoss: Long,
    @SerializedName("pairingUnsuccessful")
    val pairingUnsuccessful: Long,
    @SerializedName("pairingTakingTooLong")
    val pairingTakingTooLong: Long,
    @SerializedName("reAlertPadding")
    val reAlertPadding: Int,
  )
}
