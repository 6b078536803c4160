package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

/**
 * A singleton `(PhotoInfo) -> Unit` that ignores its argument and does nothing.
 */
internal object PhotoInfoHandler2 : ((PhotoInfo) -> Unit) {
    override fun invoke(info: PhotoInfo) {
        // intentionally empty
    }
}
