/*
 * Immutable value pairing text with an optional rectangle, size and bitmap.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size

data class ImageSnapshot(
  val text: String,
  val rect: Rect? = null,
  val size: Size? = null,
  val bitmap: Bitmap? = null,
)
