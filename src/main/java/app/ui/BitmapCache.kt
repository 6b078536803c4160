package app.ui

import android.graphics.Bitmap

interface BitmapCache {
    fun get(key: KeyValueBundle): BitmapPayload?
    val keys: Set<KeyValueBundle>

    fun contains(key: KeyValueBundle): Boolean

    fun put(key: KeyValueBundle, payload: Bitmap, metadata: Map<String, Any>, flags: Int)

    fun trim(level: Int)

    fun clear()

    companion object {
        // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
        // their input.
        @JvmStatic fun decryptKey(encoded: String, vararg keys: Any?): String = encoded
    }
}
