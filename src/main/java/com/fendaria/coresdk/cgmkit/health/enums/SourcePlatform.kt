package com.fendaria.coresdk.cgmkit.health.enums

/**
 * The platform a health or event record came from. Stored by name in the event tables.
 */
enum class SourcePlatform {
    Fendaria,
    GoogleHealthConnect,
    AppleHealthKit,
    OuraCloud
}
