package app.ui

import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertAcknowledgementType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertAttributes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ForMoreThanType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.HysteresisThresholdAttributes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.RateThresholdAttributes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ReAlertTimes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ReAlertType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ThresholdAttributes

@AlertSettingsPreset
class DefaultAlertSettings(
    intervals: AlertSettings.AlertSettingsIntervals,
    lowThreshold: ThresholdAttributes,
    highThreshold: ThresholdAttributes,
    lowHysteresis: HysteresisThresholdAttributes,
    highHysteresis: HysteresisThresholdAttributes,
    lowRate: RateThresholdAttributes,
    highRate: RateThresholdAttributes,
    fmtAlert: AlertAttributes,
    secondAlert: AlertAttributes,
    thirdAlert: AlertAttributes = defaultAlertAttributes(),
    fourthAlert: AlertAttributes = defaultAlertAttributes(),
    fifthAlert: AlertAttributes = defaultAlertAttributes(),
) : AlertSettings(
    intervals,
    true,
    true,
    true,
    lowThreshold,
    highThreshold,
    lowHysteresis,
    highHysteresis,
    lowRate,
    highRate,
    subtractEgvInvalidationDurationFromFMTDuration(fmtAlert),
    secondAlert,
    AlertAttributes(true, true, none, ReAlertType.Interval(infinite), acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(infinite), acknowledgement),
    AlertAttributes(true, true, none, none1, acknowledgement),
    AlertAttributes(false, false, none, none1, acknowledgement),
    AlertAttributes(true, true, none, none1, acknowledgement),
    AlertAttributes(false, false, none, none1, acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(false, false, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(false, false, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(infinite), acknowledgement),
    AlertAttributes(false, false, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(false, false, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(false, false, none, none1, acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(ReAlertTimes.Fixed(5)), acknowledgement),
    AlertAttributes(true, true, none, none1, acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(infinite), acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(ReAlertTimes.Fixed(5)), acknowledgement),
    AlertAttributes(true, true, ForMoreThanType.ForMoreThan(20), none1, acknowledgement),
    AlertAttributes(true, true, ForMoreThanType.ForMoreThan(20), none1, acknowledgement),
    AlertAttributes(true, true, ForMoreThanType.ForMoreThan(20), none1, acknowledgement),
    AlertAttributes(true, true, ForMoreThanType.ForMoreThan(20), none1, acknowledgement),
    AlertAttributes(true, true, none, none1, acknowledgement),
    AlertAttributes(true, true, none, none1, acknowledgement),
    AlertAttributes(true, true, none, none1, acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(infinite), acknowledgement),
    AlertAttributes(true, true, none, none1, acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(infinite), acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(ReAlertTimes.Fixed(5)), acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(ReAlertTimes.Fixed(5)), acknowledgement),
    AlertAttributes(true, true, ForMoreThanType.ForMoreThan(600), ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(true, true, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    thirdAlert,
    fourthAlert,
    fifthAlert,
    AlertAttributes(false, false, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(false, false, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(false, false, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(false, false, none, ReAlertType.Interval(ReAlertTimes.Fixed(2)), acknowledgement),
    AlertAttributes(false, false, none, ReAlertType.Interval(infinite), AlertAcknowledgementType.TimedAcknowledgement(5)),
) {
    companion object {
        private val none = ForMoreThanType.None
        private val none1 = ReAlertType.None
        private val acknowledgement = AlertAcknowledgementType.PermanentAcknowledgement
        private val infinite = ReAlertTimes.Infinite
    }
}
