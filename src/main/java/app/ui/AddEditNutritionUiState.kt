package app.ui

import android.net.Uri
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType
import java.time.LocalDate
import java.time.LocalTime

/**
 * What the add/edit nutrition screen shows and edits (AddEditNutritionViewModel.uiState): the id the meal's photo
 * file is kept under ([id]), the carbs as typed, date, time, the food's description (typed, [foodName], or the
 * cloud's description of the photo, [autoDescription]), the photo (its stored data, a newly captured photo's uri),
 * the meal, whether the smart food log is on, and the screen's flags.
 */
data class AddEditNutritionUiState(
    val id: String = "",
    val carbs: String = "",
    val date: LocalDate = LocalDate.now(),
    val time: LocalTime = LocalTime.now(),
    val foodName: String = "",
    val autoDescription: String = "",
    val photoData: String = "",
    val photoUri: Uri? = null,
    val mealType: MealType? = null,
    val isSmartFoodLog: Boolean = false,
    val isLoading: Boolean = false,
    val saveEnabled: Boolean = false,
) {
    /** Whether [other] holds the same meal (carbs, date, time, descriptions, photo, meal type); flags do not count. */
    fun equalsEntry(other: AddEditNutritionUiState): Boolean =
        carbs == other.carbs &&
            date == other.date &&
            time == other.time &&
            foodName == other.foodName &&
            autoDescription == other.autoDescription &&
            photoData == other.photoData &&
            photoUri == other.photoUri &&
            mealType == other.mealType
}
