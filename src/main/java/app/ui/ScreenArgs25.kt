/*
 * Holds three navigation arguments for a screen and converts them to and from a Bundle or a
 * SavedStateHandle. The two instance methods write each property under its key. The companion's
 * two factory methods read each key back and use the constructor's defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The from-methods repeat these defaults as literals, so changing a default here means changing it
 * there too.
 */
data class ScreenArgs25(val enabled: Boolean = true, val count: Int = DefaultValues.DEFAULT_COUNT, val verbose: Boolean = true) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("", enabled)
        result.putInt("", count)
        result.putBoolean("", verbose)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("", this.enabled)
        result.set("", this.count)
        result.set("", this.verbose)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs25 {
            // Sets this class's loader on the bundle before any read, so unparcelling uses it.
            bundle.classLoader = ScreenArgs25::class.java.classLoader
            val __enabled : Boolean
            // An absent key falls back to the default; a present key is read as stored.
            if (bundle.containsKey("")) {
                __enabled = bundle.getBoolean("")
            } else {
                __enabled = true
            }
            val __count : Int
            if (bundle.containsKey("")) {
                __count = bundle.getInt("")
            } else {
                __count = DefaultValues.DEFAULT_COUNT
            }
            val __verbose : Boolean
            if (bundle.containsKey("")) {
                __verbose = bundle.getBoolean("")
            } else {
                __verbose = true
            }
            return ScreenArgs25(__enabled, __count, __verbose)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs25 {
            val __enabled : Boolean?
            if (savedStateHandle.contains("")) {
                // A key that is present but holds null raises IllegalArgumentException instead of
                // taking the default, because the property is non-null.
                __enabled = savedStateHandle.get<Boolean?>("")
                if (__enabled == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                __enabled = true
            }
            val __count : Int?
            if (savedStateHandle.contains("")) {
                // Same rule for count: present-but-null fails, and absent gives
                // DefaultValues.DEFAULT_COUNT.
                __count = savedStateHandle.get<Int?>("")
                if (__count == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                __count = DefaultValues.DEFAULT_COUNT
            }
            val __verbose : Boolean?
            if (savedStateHandle.contains("")) {
                // Same rule for verbose: present-but-null fails, and absent gives true.
                __verbose = savedStateHandle.get<Boolean?>("")
                if (__verbose == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                __verbose = true
            }
            return ScreenArgs25(__enabled, __count, __verbose)
        }
    }
}
