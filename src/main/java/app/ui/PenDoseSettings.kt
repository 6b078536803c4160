/*
 * Holds the settings for one pen dose; every field except manufacturer has a default, so callers
 * must always supply manufacturer.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

public data class PenDoseSettings(
   public val sequence: Int = 0,
   public val amount: Double = 0.0,
   public val unit: DoseUnit = DoseUnit.Unit,
   public val note: String? = null,
   public val manufacturer: PenManufacturer,
)
