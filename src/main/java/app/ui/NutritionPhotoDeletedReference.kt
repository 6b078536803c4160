/*
 * Wraps a receiver as a no-argument function that calls onPhotoDeleted on it.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

/** `AddEditNutritionViewModel` `() -> Unit` → `::onPhotoDeleted`. */
class NutritionPhotoDeletedReference(
    private val receiver: Any?,
) : Function0<Unit> {

    /**
     * A null receiver or one of another type fails this cast when invoked, not when constructed.
     */
    override fun invoke() {
        (receiver as AddEditNutritionViewModel).onPhotoDeleted()
    }
}
