/*
 * Reports, each time it is called, whether the nutrition editing view model holds unsaved changes.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

class NutritionHasUnsavedChangesQuery(private val receiver: AddEditNutritionViewModel) : () -> Boolean {
  override fun invoke() = receiver.hasUnsavedChanges()
}
