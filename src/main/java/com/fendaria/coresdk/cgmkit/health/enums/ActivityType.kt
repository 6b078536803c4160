package com.fendaria.coresdk.cgmkit.health.enums

/**
 * The kinds of activity data read from the health platform. Stored by name.
 */
enum class ActivityType {
    Steps,
    ActiveCalories,
    Exercise,
    HeartRate
}
