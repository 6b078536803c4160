package com.fendaria.coresdk.cgmkit.pendataservice.enums

/**
 * The unit a pen dose amount is given in.
 */
enum class DoseUnit {
    Unit
}
