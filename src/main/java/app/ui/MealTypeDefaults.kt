/*
 * Maps a time's hour to a default meal type using inclusive hour ranges: 5–9 Breakfast, 11–13
 * Lunch, 17–19 Dinner, and every other hour, such as 14, Snack.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

import java.time.LocalTime

const val earlyMorningHour = 5
const val breakfastEndHour = 11
const val lunchHour = 9
const val lunchEndHour = 13
const val dinnerHour = 17
const val snackHour = 19

fun defaultMealTypeByTimeOfDay(time: LocalTime): MealType {
    val hour = time.hour
    return when {
        hour in earlyMorningHour..lunchHour -> MealType.Breakfast
        hour in breakfastEndHour..lunchEndHour -> MealType.Lunch
        hour in dinnerHour..snackHour -> MealType.Dinner
        else -> MealType.Snack
    }
}
