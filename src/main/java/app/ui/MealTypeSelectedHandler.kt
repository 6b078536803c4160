/*
 * Wraps a meal-type callback as a function object that forwards each MealType unchanged.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

class MealTypeSelectedHandler(
    private val callback: (MealType) -> Unit
) : (MealType) -> Unit {
    override fun invoke(mealType: MealType) {
        callback(mealType)
    }
}
