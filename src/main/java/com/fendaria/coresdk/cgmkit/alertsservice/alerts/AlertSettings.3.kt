package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier

/**
 * Only code in this module can construct this. Equality, hashCode and copy span every parameter,
 * so adding one changes all three. alert46 and alert48 fall back to alertAttributesDefault when
 * omitted.
 */
data class AlertSettings internal constructor(
    val intervals: AlertSettingsIntervals,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val threshold1: ThresholdAttributes,
    val threshold2: ThresholdAttributes,
    val hysteresis1: HysteresisThresholdAttributes,
    val hysteresis2: HysteresisThresholdAttributes,
    val rate1: RateThresholdAttributes,
    val rate2: RateThresholdAttributes,
    val alert6: AlertAttributes,
    val alert7: AlertAttributes,
    val alert8: AlertAttributes,
    val alert9: AlertAttributes,
    val alert10: AlertAttributes,
    val alert11: AlertAttributes,
    val alert12: AlertAttributes,
    val alert13: AlertAttributes,
    val alert14: AlertAttributes,
    val alert15: AlertAttributes,
    val alert16: AlertAttributes,
    val alert17: AlertAttributes,
    val alert18: AlertAttributes,
    val alert19: AlertAttributes,
    val alert20: AlertAttributes,
    val alert21: AlertAttributes,
    val alert22: AlertAttributes,
    val alert23: AlertAttributes,
    val alert24: AlertAttributes,
    val alert25: AlertAttributes,
    val alert26: AlertAttributes,
    val alert27: AlertAttributes,
    val alert28: AlertAttributes,
    val alert29: AlertAttributes,
    val alert30: AlertAttributes,
    val alert31: AlertAttributes,
    val alert32: AlertAttributes,
    val alert33: AlertAttributes,
    val alert34: AlertAttributes,
    val alert35: AlertAttributes,
    val alert36: AlertAttributes,
    val alert37: AlertAttributes,
    val alert38: AlertAttributes,
    val alert39: AlertAttributes,
    val alert40: AlertAttributes,
    val alert41: AlertAttributes,
    val alert42: AlertAttributes,
    val alert43: AlertAttributes,
    val alert44: AlertAttributes,
    val alert45: AlertAttributes,
    val alert46: AlertAttributes = alertAttributesDefault,
    val alert47: AlertAttributes,
    val alert48: AlertAttributes = alertAttributesDefault
) {
    // The numeric keys select the lookup performed by the shared dispatcher.
    fun getAlertAttributes(alertIdentifier: AlertIdentifier): AlertAttributes {
        // The cast throws if the lookup yields null or any type other than AlertAttributes. It
        // never returns null.
        return lookupAttributes(106416, alertIdentifier) as AlertAttributes
    }

    // The overload is picked by the argument's static type. A HighGlucose held in an
    // AlertIdentifier variable reaches the general overload above, with its key and return type.
    fun getAlertAttributes(alertIdentifier: AlertIdentifier.HighGlucose): HysteresisThresholdAttributes {
        // Each key must stay paired with its cast type. A mismatch compiles and only fails at run
        // time.
        return lookupAttributes(82232, alertIdentifier) as HysteresisThresholdAttributes
    }

    fun getAlertAttributes(alertIdentifier: AlertIdentifier.LowGlucose): HysteresisThresholdAttributes {
        return lookupAttributes(154788, alertIdentifier) as HysteresisThresholdAttributes
    }

    fun getAlertAttributes(alertIdentifier: AlertIdentifier.FallingFastGlucose): RateThresholdAttributes {
        return lookupAttributes(270877, alertIdentifier) as RateThresholdAttributes
    }

    fun getAlertAttributes(alertIdentifier: AlertIdentifier.RisingFastGlucose): RateThresholdAttributes {
        return lookupAttributes(401477, alertIdentifier) as RateThresholdAttributes
    }

    fun getAlertAttributes(alertIdentifier: AlertIdentifier.UrgentLowGlucose): ThresholdAttributes {
        return lookupAttributes(193487, alertIdentifier) as ThresholdAttributes
    }

    fun getAlertAttributes(alertIdentifier: AlertIdentifier.UrgentLowSoonGlucose): ThresholdAttributes {
        return lookupAttributes(174140, alertIdentifier) as ThresholdAttributes
    }
}
