package com.fendaria.coresdk.cgmkit.pendataservice.enums

/**
 * How sure the recorded time of a pen dose is.
 */
enum class DoseTimeConfidence {
    Low,
    High
}
