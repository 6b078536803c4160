package app.ui

/** The age group of the user that the sensor insertion screens tell apart. */
enum class AgeGroup {
    AGE_2_TO_6,
    AGE_7_OR_UNKNOWN
}
