/*
 * Contract for an in-memory bitmap cache keyed by KeyValueBundle, covering size limits, lookup,
 * insertion with extras, trimming by level and clearing.
 */
package app.ui

import android.graphics.Bitmap

interface MemoryCache {

    val size: Int

    val maxSize: Int

    val keys: Set<KeyValueBundle>

    fun get(key: KeyValueBundle): BitmapPayload?

    fun contains(key: KeyValueBundle): Boolean

    fun put(key: KeyValueBundle, bitmap: Bitmap, extras: Map<String, Any>)

    fun trim(level: Int)

    fun clear()
}
