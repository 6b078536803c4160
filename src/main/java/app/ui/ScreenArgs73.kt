/*
 * Holds three navigation arguments for a screen and converts them to and from a Bundle or a
 * SavedStateHandle. Every key name comes from a decoder call rather than a literal. The write
 * methods store all three fields. The companion readers fall back to the constructor defaults
 * whenever a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults (true, defaultCount, true) are the same fallbacks that both companion readers use
 * for missing keys.
 */
data class ScreenArgs73(
    val enabled: Boolean = true,
    val count: Int = defaultCount,
    val visible: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(StringDecoderB.decodeString(), this.enabled)
        result.putInt(StringDecoder6.decryptString(), this.count)
        result.putBoolean(StringDecoder12.decodeString(), this.visible)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringDecoder2.decodeString(), this.enabled)
        result.set(StringDecoder8.digitLabel(), this.count)
        result.set(StringDecoder16.decodeString(), this.visible)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs73 {
            // The class loader is set before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(ScreenArgs73::class.java.classLoader)
            val enabledKey = StringDecoderB.decodeString()
            // The containsKey check matters because getBoolean returns false for a missing key
            // rather than true. For example, an empty Bundle yields ScreenArgs73(true,
            // defaultCount, true).
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            val countKey = StringDecoder6.decryptString()
            val count = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else defaultCount
            val visibleKey = StringDecoder12.decodeString()
            val visible = if (bundle.containsKey(visibleKey)) bundle.getBoolean(visibleKey) else true
            return ScreenArgs73(enabled, count, visible)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs73 {
            // A key that is present but holds null throws IllegalArgumentException with a decoded
            // message. A key that is absent uses the default instead.
            val enabled = if (handle.contains(StringDecoder2.decodeString())) {
                (handle.get<Boolean?>(StringDecoder2.decodeString()) ?: throw IllegalArgumentException(StringDecoder3.decodeString()))
            } else {
                true
            }
            val count = if (handle.contains(StringDecoder4.decodeString())) {
                (handle.get<Int?>(StringDecoder4.decodeString()) ?: throw IllegalArgumentException(StringDecoder5.decodeString()))
            } else {
                defaultCount
            }
            val visible = if (handle.contains(StringDecoder16.decodeString())) {
                (handle.get<Boolean?>(StringDecoder16.decodeString()) ?: throw IllegalArgumentException(StringDecoder17.decodeString()))
            } else {
                true
            }
            return ScreenArgs73(enabled, count, visible)
        }
    }
}
