package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

object PhotoInfoCallback : (PhotoInfo) -> Unit {
    // Intentionally ignores the photo info.
    override fun invoke(event: PhotoInfo) {}
}
