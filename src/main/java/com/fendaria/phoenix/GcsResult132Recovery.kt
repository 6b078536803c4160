package com.fendaria.phoenix

import com.google.gson.annotations.SerializedName

/**
 * Closed set of result shapes, so a when over an instance can cover both subclasses without an
 * else branch.
 */
sealed class GcsResult132Recovery {
  /**
   * On deserialization, Gson also accepts each field's alternate key as its JSON name.
   */
  data class Gcs132UrlResult(
    @SerializedName(value = "", alternate = ["9]"]) val type_w: String,
    @SerializedName(value = "", alternate = ["W]"]) val value_j: String
  ) : GcsResult132Recovery() {
    companion object
  }

  /**
   * Reuses the url result's two alternate keys for name_w and value_j, and adds a third key for
   * valueType_g.
   */
  data class Gcs132FeatureFlagResult(
    @SerializedName(value = "", alternate = ["9]"]) val name_w: String,
    @SerializedName(value = "", alternate = ["W]"]) val value_j: String,
    @SerializedName(value = "", alternate = ["\\]"]) val valueType_g: String
  ) : GcsResult132Recovery() {
    companion object
  }
}
