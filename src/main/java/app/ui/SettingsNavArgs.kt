/*
 * Packs two flags and a count into navigation arguments. The instance methods write them to a
 * Bundle or a SavedStateHandle, and the companion factories rebuild an instance from either
 * container. When a value is absent, the factories fall back to the same defaults as the
 * constructor.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingsNavArgs(
    val firstFlag: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val secondFlag: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("", this.firstFlag)
        result.putInt("", this.count)
        result.putBoolean("", this.secondFlag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("", this.firstFlag)
        result.set("", this.count)
        result.set("", this.secondFlag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsNavArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = SettingsNavArgs::class.java.classLoader
            // A missing key yields the constructor default, so an empty bundle gives
            // SettingsNavArgs(true, DEFAULT_COUNT, true).
            val firstFlag = if (bundle.containsKey("")) bundle.getBoolean("") else true
            val count     = if (bundle.containsKey("")) bundle.getInt("") else DefaultValues.DEFAULT_COUNT
            val secondFlag = if (bundle.containsKey("")) bundle.getBoolean("") else true
            return SettingsNavArgs(firstFlag, count, secondFlag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsNavArgs {
            // A key that is present but maps to null throws IllegalArgumentException here instead
            // of falling back to the default.
            val firstFlag = if (savedStateHandle.contains("")) {
                savedStateHandle.get<Boolean>("") ?: throw IllegalArgumentException("")
            } else true
            val count = if (savedStateHandle.contains("")) {
                savedStateHandle.get<Int>("") ?: throw IllegalArgumentException("")
            } else DefaultValues.DEFAULT_COUNT
            val secondFlag = if (savedStateHandle.contains("")) {
                savedStateHandle.get<Boolean>("") ?: throw IllegalArgumentException("")
            } else true
            return SettingsNavArgs(firstFlag, count, secondFlag)
        }
    }
}
