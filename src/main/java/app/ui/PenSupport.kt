/*
 * Holds a ManufacturerFilter in a var state, so reassigning state on the shared presets none
 * (false, no manufacturers) or lillyNovo (true, Lilly, NOVO) changes them everywhere.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

data class PenSupport(var state: ManufacturerFilter) {
    companion object {
        @JvmStatic
        val none: PenSupport = PenSupport(ManufacturerFilter(false, listOf()))
        @JvmStatic
        val lillyNovo: PenSupport = PenSupport(ManufacturerFilter(true, listOf(PenManufacturer.Lilly, PenManufacturer.NOVO)))
    }
}
