package com.fendaria.appco.dexanalytics.domain.entity

/**
 * The reports the trends tab can show, in the order the reports screens list them.
 */
enum class ReportType {
    TIME_IN_RANGE,
    SENSOR_USAGE,
    AVERAGE_GLUCOSE,
    GMI,
    AVERAGE_DAY,
    INSULIN_SUMMARY,
    POST_MEAL_GLUCOSE,
    FASTING_GLUCOSE,
    GLUCOSE_VARIABILITY,
    GLUCOSE_HISTORY
}
