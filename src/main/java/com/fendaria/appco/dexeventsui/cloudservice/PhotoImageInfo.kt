/*
 * Carries one image's file id, image data and type, mapped to JSON through Gson annotations.
 */
package com.fendaria.appco.dexeventsui.cloudservice

import com.google.gson.annotations.SerializedName

data class PhotoImageInfo (
    @SerializedName("")
    val fileId : String,

    @SerializedName("")
    val imageData: String,

    @SerializedName("")
    val imageType: String = ""
)
