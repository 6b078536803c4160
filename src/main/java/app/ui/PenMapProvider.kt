/*
 * A contract for supplying a PenManager3 for each PenManufacturer key.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

interface PenMapProvider {
    fun getPenMap(): Map<PenManufacturer, PenManager3>
}
