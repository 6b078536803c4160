/*
 * Immutable filter settings: an on/off flag plus pen manufacturers, defaulting to disabled and
 * empty.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

data class ManufacturerFilter(val enabled: Boolean = false, val manufacturers: List<PenManufacturer> = emptyList())
