/*
 * Holds three navigation arguments (an enabled flag, a level and a muted flag) and converts them
 * to and from a Bundle or a SavedStateHandle. Both readers use the same defaults as the
 * constructor when a key is absent. The two writers store every property under its own call, in a
 * fixed order.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Default values here match the fallbacks in both readers, so a missing argument and an omitted
 * constructor parameter give the same object.
 */
data class ScreenArgs6(
    val isEnabled: Boolean = true,
    val level: Int = DefaultValues.DEFAULT_LEVEL,
    val isMuted: Boolean = true
) : NavArgs{

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : ScreenArgs6 {
            // Each property follows one pattern: an absent key yields the default, while a key
            // that is present but holds null throws IllegalArgumentException instead of falling
            // back.
            val isEnabled : Boolean?
            if (savedStateHandle.contains("")) {
                isEnabled = savedStateHandle["" as String]
                if (isEnabled == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                isEnabled = true
            }
            val level : Int?
            if (savedStateHandle.contains("")) {
                level = savedStateHandle["" as String]
                if (level == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                level = DefaultValues.DEFAULT_LEVEL
            }
            val isMuted : Boolean?
            if (savedStateHandle.contains("")) {
                isMuted = savedStateHandle["" as String]
                if (isMuted == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                isMuted = true
            }
            return ScreenArgs6(isEnabled,level,isMuted)
        }
    
        @JvmStatic
        fun fromBundle(bundle: Bundle) : ScreenArgs6 {
            // The class loader is set before any read so the bundle unpacks with this class's
            // loader.
            bundle.classLoader = ScreenArgs6::class.java.classLoader
            // Bundle getters return primitives rather than nullable values, so unlike
            // fromSavedStateHandle there is no null check here; only an absent key falls back to
            // the default.
            return ScreenArgs6(
                if (bundle.containsKey("")) {
                    bundle.getBoolean("" as String)
                } else {
                    true
                },
                if (bundle.containsKey("")) {
                    bundle.getInt("" as String)
                } else {
                    DefaultValues.DEFAULT_LEVEL
                },
                if (bundle.containsKey("")) {
                    bundle.getBoolean("" as String)
                } else {
                    true
                },
            )
        }
    }
    /**
     * Typed puts keep the stored types aligned with the getBoolean and getInt reads in fromBundle.
     */
    public fun toBundle() : Bundle {
        val result = Bundle()
        result.putBoolean("" as String? ,isEnabled)
        result.putInt("" as String? ,level)
        result.putBoolean("" as String? ,isMuted)
        return result
    }

    /**
     * Returns a fresh handle rather than changing an existing one; fromSavedStateHandle reads it
     * back.
     */
    public fun toSavedStateHandle() : SavedStateHandle {
        val result = SavedStateHandle()
        result.set("" ,isEnabled)
        result.set("" ,level)
        result.set("" ,isMuted)
        return result
    }
}
