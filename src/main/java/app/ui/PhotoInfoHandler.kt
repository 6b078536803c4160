/*
 * A stateless function object that accepts a PhotoInfo and ignores it.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

object PhotoInfoHandler : (PhotoInfo) -> Unit {
    override fun invoke(info: PhotoInfo) {
        //do nothing
    }
}
