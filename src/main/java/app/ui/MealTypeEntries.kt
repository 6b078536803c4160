/*
 * Exposes the MealType enum's entries list through a single object property.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType
import kotlin.enums.EnumEntries

object MealTypeEntries {
    val mealTypeEntries: EnumEntries<MealType> = MealType.entries
}
