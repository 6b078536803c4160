/*
 * Tag2 value pairing a raw resource id with a string resource id; equality compares both ids.
 */
package app.ui

import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class ResourceIdPair2(
  @RawRes
  val rawResId: Int,
  @StringRes
  val stringResId: Int
) : Tag2 {

  override fun toString(): String {
    return "" + rawResId + "" + stringResId + ""
  }
}
