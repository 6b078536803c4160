/*
 * Wraps an AddEditNutritionViewModel as a one-argument function, so calling it with a PhotoInfo
 * forwards it to onPhotoUpload.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

class AddEditNutritionPhotoUploadRef(private val receiver: AddEditNutritionViewModel) : Function1<PhotoInfo, Unit> {

    override fun invoke(p: PhotoInfo) = receiver.onPhotoUpload(p)
}
