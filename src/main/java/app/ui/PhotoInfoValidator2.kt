/*
 * Callback that accepts a PhotoInfo and takes no action with it.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

object PhotoInfoValidator2 : (PhotoInfo) -> Unit {
  override operator fun invoke(photoInfo: PhotoInfo) {
  }
}
