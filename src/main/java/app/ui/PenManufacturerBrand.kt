package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

/** The manufacturer of a registered pen, as its profile gives it. */
fun getPenConfiguration(pen: PenSession2): PenManufacturer = pen.getPenProfile().manufacturer

/** The pen family the pen screens show for a manufacturer: Novo pens are PelbeRa pens, Lilly pens Tempo pens. */
fun fromManufacturer(manufacturer: PenManufacturer): InsulinPenBrand =
    when (manufacturer) {
        PenManufacturer.NOVO -> InsulinPenBrand.PelbeRa
        PenManufacturer.Lilly -> InsulinPenBrand.LillyTempo
    }
