/*
 * Builds a preset set of alert settings by subclassing AlertSettings and filling its long
 * positional constructor from a few caller-supplied parts plus many fixed literals. The caller
 * provides the intervals, the threshold and rate attributes, the signal-loss and
 * brief-sensor-issue attributes, and optionally three extra alert slots. Everything else is
 * hard-coded in the superclass call, using shorthand values from the companion object. Because
 * every argument is positional, the order of the list decides which alert each value configures.
 * Inserting or removing one entry shifts every later alert by one.
 */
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
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.defaultAttributes

/**
 * Hands its arguments straight to the AlertSettings constructor and keeps no state of its own. The
 * three literal true values after the intervals are fixed for this preset. The signal-loss
 * attributes are not passed through as given: they first go through
 * subtractEgvInvalidationDurationFromFMTDuration. thirdAlert, fourthAlert and fifthAlert fall back
 * to defaultAttributes() when omitted, so a caller can customise just those three slots. Each
 * fixed AlertAttributes literal passes its two booleans as an equal pair, either true/true or
 * false/false. Only five literals set a ForMoreThan value: four use 20 and one uses 600.
 */
@AlertSettingsPreset
class DefaultAlertSettings(
    alertsSettingsIntervals: AlertSettings.AlertSettingsIntervals,
    urgentLowThresholdAttributes: ThresholdAttributes,
    urgentLowSoonThresholdAttributes: ThresholdAttributes,
    lowThresholdAttributes: HysteresisThresholdAttributes,
    highThresholdAttributes: HysteresisThresholdAttributes,
    risingFastRateAttributes: RateThresholdAttributes,
    fallingFastRateAttributes: RateThresholdAttributes,
    signalLossAttributes: AlertAttributes,
    briefSensorIssueAttributes: AlertAttributes,
    thirdAlert: AlertAttributes = defaultAttributes(),
    fourthAlert: AlertAttributes = defaultAttributes(),
    fifthAlert: AlertAttributes = defaultAttributes(),
) : AlertSettings(
    alertsSettingsIntervals,
    true,
    true,
    true,
    urgentLowThresholdAttributes,
    urgentLowSoonThresholdAttributes,
    lowThresholdAttributes,
    highThresholdAttributes,
    risingFastRateAttributes,
    fallingFastRateAttributes,
    subtractEgvInvalidationDurationFromFMTDuration(signalLossAttributes),
    briefSensorIssueAttributes,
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
    // These shorthands can be used inside the superclass constructor arguments because the
    // companion object is initialised when the class loads. That happens before any instance
    // constructor runs, so the values are ready when the argument list is evaluated.
    companion object {
        /**
         * Used as the ForMoreThanType for every fixed slot that has no ForMoreThan duration.
         */
        private val none = ForMoreThanType.None
        /**
         * Marks the slots that have no re-alert. Other slots use ReAlertType.Interval with either
         * a Fixed count of 2 or 5, or Infinite.
         */
        private val none1 = ReAlertType.None
        /**
         * Every fixed literal uses this permanent acknowledgement, except the final one, which
         * uses TimedAcknowledgement(5).
         */
        private val acknowledgement = AlertAcknowledgementType.PermanentAcknowledgement
        /**
         * Paired with ReAlertType.Interval for the slots whose re-alerts are unbounded, as opposed
         * to ReAlertTimes.Fixed counts.
         */
        private val infinite = ReAlertTimes.Infinite
    }
}
