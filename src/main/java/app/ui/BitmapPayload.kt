package app.ui

import android.graphics.Bitmap

/** A bitmap paired with a map of named values. */
data class BitmapPayload(
    val bitmap: Bitmap,
    val keyedValues: Map<String, Any> = emptyMap(),
)
