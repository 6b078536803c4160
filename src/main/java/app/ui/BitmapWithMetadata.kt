/*
 * Holds a bitmap together with its metadata map and an integer index.
 */
package app.ui

import android.graphics.Bitmap

class BitmapWithMetadata(val bitmap: Bitmap,
                         val metadata: Map<String, Any?>,
                         val index: Int)
