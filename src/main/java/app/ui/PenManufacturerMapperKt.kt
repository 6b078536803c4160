package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

/** Helpers to map SDK enums to our domain brand. */
fun PenManufacturer.toBrand(): InsulinPenBrand = when (this) {
    PenManufacturer.Lilly -> InsulinPenBrand.LillyTempo
    else -> InsulinPenBrand.PelbeRa // default fallback for unknown/other manufacturers
}
