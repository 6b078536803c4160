package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

/**
 * Function reference to [AddEditNutritionViewModel.onPhotoUpload], bound to [receiver].
 */
class PhotoUploadFunction(private val receiver: AddEditNutritionViewModel) :
    Function1<PhotoInfo, Unit> {

    override fun invoke(photoInfo: PhotoInfo) {
        // Delegate the photo info to the ViewModel
        receiver.onPhotoUpload(photoInfo)
    }
}
