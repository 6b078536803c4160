/*
 * ScreenArgs77 carries a single integer navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under one shared key. Both readers fall back to
 * DefaultValues.DEFAULT_VALUE when the key is absent, so writing then reading returns the same
 * value.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs77(val value: Int = DefaultValues.DEFAULT_VALUE) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("", this.value)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("", this.value)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs77 {
            val value: Int
            // Set before any lookup so the bundle unparcels with this class's loader.
            bundle.classLoader = ScreenArgs77::class.java.classLoader
            value = if (bundle.containsKey("")) {
                // getInt yields 0 for an absent key, so the containsKey check is what lets a
                // missing argument take the default instead.
                bundle.getInt("")
            } else {
                DefaultValues.DEFAULT_VALUE
            }
            return ScreenArgs77(value)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs77 {
            val value: Int
            if (savedStateHandle.contains("")) {
                // A key that is present but holds null is rejected
                value = savedStateHandle.get<Int?>("")
                    ?: throw IllegalArgumentException("")
            } else {
                // An absent key takes the default, matching fromBundle.
                value = DefaultValues.DEFAULT_VALUE
            }
            return ScreenArgs77(value)
        }
    }
}
