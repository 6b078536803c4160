/*
 * Bundles everything the add/edit nutrition screen needs (state, layout insets, top bar settings
 * and the user-action callbacks) and, when invoked from a composable, passes all of it unchanged
 * to UiScreenHelpers.AddEditNutritionScreen. The class keeps no state of its own and runs no
 * logic, so the caller that builds it decides what every action does. isSaveEnabled is a function
 * rather than a value, so the callee can evaluate it again instead of seeing a result fixed when
 * this object was built.
 */
package app.ui

import android.net.Uri

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

import java.time.LocalDate
import java.time.LocalTime

import androidx.compose.foundation.layout.WindowInsets

internal class AddEditNutritionScreenContent(
    private val topAppBarConfig: TopAppBarConfig,
    private val uiState: MealEntry,
    private val windowInsets: WindowInsets,
    private val onNavigateBack: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val isSaveEnabled: () -> Boolean,
    private val onDismiss: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onDateSelected: (LocalDate?) -> Unit,
    private val onTimeSelected: (LocalTime?) -> Unit,
    private val onPhotoSelected: (PhotoInfo) -> Unit,
    private val onImageSelected: (Uri) -> Unit,
    private val onCameraClick: () -> Unit,
    private val onNameChanged: (String) -> Unit,
    private val onNotesChanged: (String) -> Unit,
    private val onRemovePhoto: () -> Unit,
    private val onDescriptionChanged: (String) -> Unit,
    private val mealState: GraphDisplayOptions,
    private val eventState: ConnectionStrings,
    private val mealTypeIndex: Int,
    private val onMealTypeSelected: (MealType) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments pass under their own names except two: mealState goes in as meals and
        // eventState as connectionStrings, so renaming either side means updating this mapping.
        UiScreenHelpers.AddEditNutritionScreen(
            topAppBarConfig = topAppBarConfig,
            uiState = uiState,
            windowInsets = windowInsets,
            onNavigateBack = onNavigateBack,
            onSaveClick = onSaveClick,
            onDeleteClick = onDeleteClick,
            isSaveEnabled = isSaveEnabled,
            onDismiss = onDismiss,
            onCancelClick = onCancelClick,
            onDateSelected = onDateSelected,
            onTimeSelected = onTimeSelected,
            onPhotoSelected = onPhotoSelected,
            onImageSelected = onImageSelected,
            onCameraClick = onCameraClick,
            onNameChanged = onNameChanged,
            onNotesChanged = onNotesChanged,
            onRemovePhoto = onRemovePhoto,
            onDescriptionChanged = onDescriptionChanged,
            meals = mealState,
            connectionStrings = eventState,
            mealTypeIndex = mealTypeIndex,
            onMealTypeSelected = onMealTypeSelected
        )
    }

}
