package com.fendaria.coresdk.cgmkit.pendataservice.enums

/**
 * The kind of medication a pen delivers. Stored by name in the pen tables.
 */
enum class MedicationType {
    BolusInsulin,
    BasalInsulin,
    PremixedInsulin,
    GLP1ReceptorAgonist,
    Other
}
