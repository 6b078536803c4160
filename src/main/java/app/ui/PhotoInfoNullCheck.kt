/*
 * Accepts a PhotoInfo and ignores it, always returning Unit.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

class PhotoInfoNullCheck : Function1<PhotoInfo, Unit> {
  override fun invoke(p1: PhotoInfo) = Unit
}
