/*
 * Carries one Boolean navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, using the same key in all four conversions so values round-trip.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FlagNavArgs(val value: Boolean = false) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("", value)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply { set("", value) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlagNavArgs {
            // Sets this class's loader on the bundle before anything is read from it.
            bundle.setClassLoader(FlagNavArgs::class.java.classLoader)
            return FlagNavArgs(
                value = if (bundle.containsKey("")) bundle.getBoolean("") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlagNavArgs {
            return FlagNavArgs(
                value = if (savedStateHandle.contains("") == true)
                    (savedStateHandle.get<Boolean>("") ?: throw IllegalArgumentException(""))
                else false
            )
        }
    }
}
