/*
 * Builds, once at class initialization, a table indexed by ReportType ordinal that maps ten named
 * constants to the numbers 1 through 10. Any ordinal not listed keeps the default 0. Each
 * assignment sits in its own try block, so a constant that is absent at runtime only leaves its
 * entry at 0, and the remaining entries are still filled.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportType

// Maps ReportType constants to the branch numbers used by when-expressions.
class ReportTypeWhenMappings {
    companion object {
        @JvmField
        val `$SwitchMap$com$fendaria$appco$dexanalytics$domain$entity$ReportType`: IntArray

        init {
            // The table is sized to the enum's current constant count, so every valid ordinal is
            // in range.
            val map = IntArray(ReportType.values().size)
            try {
                // A NoSuchFieldError caught here skips only this entry; the catch is empty on
                // purpose.
                map[ReportType.TIME_IN_RANGE.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ReportType.SENSOR_USAGE.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ReportType.AVERAGE_GLUCOSE.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ReportType.GMI.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ReportType.AVERAGE_DAY.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ReportType.INSULIN_SUMMARY.ordinal] = 6
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ReportType.POST_MEAL_GLUCOSE.ordinal] = 7
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ReportType.FASTING_GLUCOSE.ordinal] = 8
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ReportType.GLUCOSE_VARIABILITY.ordinal] = 9
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[ReportType.GLUCOSE_HISTORY.ordinal] = 10
            } catch (e: NoSuchFieldError) {
            }
            // The field is assigned only after all entries are set, so readers see the complete
            // table.
            `$SwitchMap$com$fendaria$appco$dexanalytics$domain$entity$ReportType` = map
        }
    }
}
