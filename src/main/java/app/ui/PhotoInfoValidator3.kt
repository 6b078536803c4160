package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

/**
 * No-op handler for a [PhotoInfo].
 */
object PhotoInfoValidator3 : (PhotoInfo) -> Unit {
    override fun invoke(p1: PhotoInfo) = Unit
}
