/*
 * Immutable holder pairing a photo with its name and label, compared by value.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

@MarkerAnnotation
data class PhotoDetails(
    val name: String,
    val photo: PhotoInfo,
    val label: String,
) : Marker15
