/*
 * Holds three screen arguments (enabled, count and verbose) and converts them to and from a Bundle
 * or a SavedStateHandle. The two to-methods write all three values, and the companion factories
 * read them back into a new instance. A key that is absent when reading yields the same default
 * the constructor uses. Every key string comes from decodeKey, so the writers and readers match
 * only while they call it the same way.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs4(
    val enabled: Boolean = true,
    val count: Int = ArgDefaults.COUNT,
    val verbose: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean(decodeKey(""), this@ScreenArgs4.enabled)
            putInt(decodeKey(""), this@ScreenArgs4.count)
            putBoolean(decodeKey(""), this@ScreenArgs4.verbose)
        }
    }
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set(decodeKey(""), this@ScreenArgs4.enabled)
            set(decodeKey(""), this@ScreenArgs4.count)
            set(decodeKey(""), this@ScreenArgs4.verbose)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs4{
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = ScreenArgs4::class.java.classLoader
            val __enabled : Boolean
            if (bundle.containsKey(decodeKey(""))) {
                __enabled = bundle.getBoolean(decodeKey(""))
                } else {
                // A missing key falls back to true, the constructor's default, so this branch and
                // the default must change together.
                __enabled = true
            }
            val __count : Int
            if (bundle.containsKey(decodeKey(""))) {
                __count = bundle.getInt(decodeKey(""))
                } else {
                // A missing count takes ArgDefaults.COUNT, the same constant the constructor uses.
                __count = ArgDefaults.COUNT
            }
            val __verbose : Boolean
            if (bundle.containsKey(decodeKey(""))) {
                __verbose = bundle.getBoolean(decodeKey(""))
                } else {
                __verbose = true
            }
            return ScreenArgs4(__enabled , __count , __verbose)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs4 {
            val __enabled : Boolean?
            if (savedStateHandle.contains(decodeKey("")))
            {
                // If the key is present but its stored value is null, this throws
                // IllegalArgumentException instead of falling back to the default.
                __enabled = savedStateHandle.get<Boolean>(decodeKey("")) ?: throw IllegalArgumentException(decodeKey(""))
            } else {
                __enabled = true
            }
            val __count : Int?
            if (savedStateHandle.contains(decodeKey("")))
            {
                __count = savedStateHandle.get<Int>(decodeKey("")) ?: throw IllegalArgumentException(decodeKey(""))
            } else {
                // An absent count gets the shared default, while a stored null count throws on the
                // line above.
                __count = ArgDefaults.COUNT
            }
            val __verbose : Boolean?
            if (savedStateHandle.contains(decodeKey("")))
            {
                __verbose = savedStateHandle.get<Boolean>(decodeKey("")) ?: throw IllegalArgumentException(decodeKey(""))
            } else {
                __verbose = true
            }
            return ScreenArgs4(enabled= __enabled , count= __count , verbose= __verbose)
        }
    }
}
