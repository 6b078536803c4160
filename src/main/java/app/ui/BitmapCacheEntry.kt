/*
 * Bundles a size, an extras map and a version with a weakly held Bitmap; reference.get() returns
 * null once the Bitmap has been collected.
 */
package app.ui

import android.graphics.Bitmap

import androidx.annotation.VisibleForTesting

import java.lang.ref.WeakReference

@VisibleForTesting
class BitmapCacheEntry(
    val size: Int,
    val reference: WeakReference<Bitmap>,
    val extras: Map<String, Any>,
    val version: Int,
)
