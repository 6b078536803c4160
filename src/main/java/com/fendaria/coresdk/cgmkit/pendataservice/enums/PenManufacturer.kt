package com.fendaria.coresdk.cgmkit.pendataservice.enums

/**
 * The maker of a connected insulin pen. Stored by name in the pen tables.
 */
enum class PenManufacturer {
    Lilly,
    NOVO
}
