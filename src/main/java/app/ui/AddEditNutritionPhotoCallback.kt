package app.ui

import android.net.Uri

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

/**
 * Captures the receiver to defer invocation of member method
 */
internal class AddEditNutritionPhotoCallback(
    private val receiver: AddEditNutritionViewModel,
) : (Uri) -> Unit {

    override fun invoke(photoUri: Uri) {
        receiver.onPhotoCaptured(photoUri)
    }
}
