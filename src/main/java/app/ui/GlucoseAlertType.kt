package app.ui

/** The glucose alerts that show as in-app alerts (InAppAlertResourceProvider picks their texts, colours and screens). */
enum class GlucoseAlertType {
    RISING_FAST_ALERT,
    FALLING_FAST_ALERT,
    HIGH_ALERT,
    LOW_ALERT,
}
