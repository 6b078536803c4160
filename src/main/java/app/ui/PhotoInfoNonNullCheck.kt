package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

object PhotoInfoNonNullCheck : (PhotoInfo) -> Unit {
    override fun invoke(info: PhotoInfo) {
        // Intentionally does nothing with the photo.
    }
}
