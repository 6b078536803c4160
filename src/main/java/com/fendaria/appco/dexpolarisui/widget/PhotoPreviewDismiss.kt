/*
 * Hides the photo preview by setting the given visibility state to false, and can be passed
 * directly as a no-argument callback.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class PhotoPreviewDismiss(
    val isPhotoPreviewVisible: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isPhotoPreviewVisible.value = false
    }

}
