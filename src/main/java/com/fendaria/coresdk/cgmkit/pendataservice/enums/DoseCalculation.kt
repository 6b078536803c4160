package com.fendaria.coresdk.cgmkit.pendataservice.enums

/**
 * How a pen dose amount was established.
 */
enum class DoseCalculation {
    HardwareInferred,
    UserConfirmed
}
