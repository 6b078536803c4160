/*
 * Stores the arguments for a meal type menu so that invoking the object later renders that menu.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

import java.time.LocalTime

class MealTypeMenuContent(
    private val text: String,
    private val mealType: MealType,
    private val onSelect: (MealType) -> Unit,
    private val time: LocalTime?,
    private val strings: ConnectionStrings,
) {
    /**
     * This can only be called from composable code; it passes every stored value unchanged to
     * MealTypeMenu.
     */
    @Composable
    operator fun invoke() {
        MealTypeMenu(text, mealType, onSelect, time, strings)
    }
}
