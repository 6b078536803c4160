package com.fendaria.coresdk.cgmkit.health.enums

/**
 * Units a distance is shown in.
 */
enum class DistanceUnit {
    METERS,
    KILOMETERS,
    MILES,
    INCHES,
    FEET
}
