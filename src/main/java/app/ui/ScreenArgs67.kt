/*
 * Carries three screen arguments (an enabled flag, a count and a visible flag) and converts them
 * to and from a Bundle or a SavedStateHandle. The writers store every field under its key from
 * ScreenArgs67Keys. The readers look up each key and, when it is absent, fall back to the same
 * defaults the constructor uses. The readers sit in the companion with @JvmStatic so Java callers
 * can reach them without an instance.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must match the fallbacks in fromBundle and fromSavedStateHandle, or an omitted
 * constructor argument and an absent key would give different values.
 */
data class ScreenArgs67(
    val isEnabled: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val isVisible: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(ScreenArgs67Keys.enabledKey, this.isEnabled)
        result.putInt(ScreenArgs67Keys.countKey, this.count)
        result.putBoolean(ScreenArgs67Keys.visibleKey, this.isVisible)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(ScreenArgs67Keys.enabledKey, this.isEnabled)
        result.set(ScreenArgs67Keys.countKey, this.count)
        result.set(ScreenArgs67Keys.visibleKey, this.isVisible)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs67 {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(ScreenArgs67::class.java.classLoader)
            val isEnabled: Boolean
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // which would override the default of true.
            if (bundle.containsKey(ScreenArgs67Keys.enabledKey)) {
                isEnabled = bundle.getBoolean(ScreenArgs67Keys.enabledKey)
            } else {
                isEnabled = true
            }
            val count: Int
            // Without this check, getInt would return 0 for a missing key instead of falling back
            // to defaultCount.
            if (bundle.containsKey(ScreenArgs67Keys.countKey)) {
                count = bundle.getInt(ScreenArgs67Keys.countKey)
            } else {
                count = DefaultValues.defaultCount
            }
            val isVisible: Boolean
            if (bundle.containsKey(ScreenArgs67Keys.visibleKey)) {
                isVisible = bundle.getBoolean(ScreenArgs67Keys.visibleKey)
            } else {
                isVisible = true
            }
            return ScreenArgs67(isEnabled, count, isVisible)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs67 {
            val isEnabled: Boolean
            // The contains check separates an absent key, which takes the default, from a key
            // stored with null, which the elvis operator turns into an IllegalArgumentException.
            if (savedStateHandle.contains(ScreenArgs67Keys.enabledKey)) {
                isEnabled = savedStateHandle[ScreenArgs67Keys.enabledKey] ?: throw IllegalArgumentException("")
            } else {
                isEnabled = true
            }
            val count: Int
            if (savedStateHandle.contains(ScreenArgs67Keys.countKey)) {
                count = savedStateHandle[ScreenArgs67Keys.countKey] ?: throw IllegalArgumentException("")
            } else {
                count = DefaultValues.defaultCount
            }
            val isVisible: Boolean
            if (savedStateHandle.contains(ScreenArgs67Keys.visibleKey)) {
                isVisible = savedStateHandle[ScreenArgs67Keys.visibleKey] ?: throw IllegalArgumentException("")
            } else {
                isVisible = true
            }
            return ScreenArgs67(isEnabled, count, isVisible)
        }
    }
}

/**
 * The writers and readers share these keys, so each field must be written and read under the same
 * constant.
 */
private object ScreenArgs67Keys {
    const val countKey: String = ""
    const val enabledKey: String = ""
    const val visibleKey: String = ""
}
