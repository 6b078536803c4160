package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

/**
 * Handler for a selected meal type that does nothing.
 */
val MealTypeValidator = { mealType: MealType -> }
