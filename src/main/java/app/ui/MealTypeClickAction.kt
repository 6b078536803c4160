/*
 * Click handler that reports its fixed meal type to the callback first and then hides the UI bound
 * to visibleState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

class MealTypeClickAction(
    val onMealTypeSelected: (MealType) -> Unit,
    val mealType: MealType,
    val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onMealTypeSelected(mealType)
        visibleState.value = false
    }
}
