package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums

/**
 * The meal a nutrition event belongs to. Stored by name.
 */
enum class MealType {
    Breakfast,
    Lunch,
    Dinner,
    Snack,
    Unknown
}
