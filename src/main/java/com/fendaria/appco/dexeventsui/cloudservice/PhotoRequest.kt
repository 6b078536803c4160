package com.fendaria.appco.dexeventsui.cloudservice

/** The body of a photo upload: the image, the phone's locale and whether the photo is shared with the group. */
data class PhotoRequest(
    val imageInfo: PhotoImageInfo,
    val locale: String,
    val shareToGroup: Boolean,
)
