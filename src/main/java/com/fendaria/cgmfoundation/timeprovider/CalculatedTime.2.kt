package com.fendaria.cgmfoundation.timeprovider

import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.gson.JsonSyntaxException

fun String.parseCalculatedTime(): CalculatedTime = {
  source: String ->
  try {
    JsonHelper.getGsonWithNoAdapters().fromJson(source, CalculatedTime::class.java)
  } catch (e: JsonSyntaxException) {
    // The value may be a JSON string that itself wraps the encoded object twice
    JsonHelper.getGsonWithNoAdapters().fromJson(
      JsonHelper.getGsonWithNoAdapters().fromJson(
        JsonHelper.getGsonWithNoAdapters().fromJson(source, String::class.java
        ), String::class.java),
      CalculatedTime::class.java
    )
  }
}(this)
