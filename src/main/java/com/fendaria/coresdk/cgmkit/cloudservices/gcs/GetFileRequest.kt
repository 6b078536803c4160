/*
 * Pairs a file path with an optional md5, named filePath and md5 in JSON by Gson.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.gcs

import com.google.gson.annotations.SerializedName

class GetFileRequest(@SerializedName("filePath") val filePath : String,
                     @SerializedName("md5") val md5: String?)
