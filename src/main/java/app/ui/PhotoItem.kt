/*
 * Wraps a PhotoInfo as a Marker15; equality follows the PhotoInfo.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

data class PhotoItem(val photoInfo: PhotoInfo) : Marker15
