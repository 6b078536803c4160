package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

class PhotoInfoValidator : Function1<PhotoInfo, Unit> {

    override fun invoke(photoInfo: PhotoInfo): Unit{
        // Accepts any photo info and does nothing with it.
    }

    companion object {
        @JvmField
        val INSTANCE = PhotoInfoValidator()
    }
}
