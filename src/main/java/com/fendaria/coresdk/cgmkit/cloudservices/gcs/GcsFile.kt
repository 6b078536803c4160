/*
 * Carries a file's content and its hash, mapped by Gson from JSON keys data and hashCode.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.gcs

import com.google.gson.annotations.SerializedName

data class GcsFile(@SerializedName("data") val data: String,
                   @SerializedName("hashCode") val hashCode: String)
