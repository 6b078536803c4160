/*
 * Carries three navigation arguments for one screen (two flags and a count) and converts them to
 * and from a Bundle and a SavedStateHandle. Both from-methods use the constructor's defaults for
 * any argument that is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs37(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.COUNT,
    val visible: Boolean = true
) : NavArgs {

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it[""] = enabled
        it[""] = count
        it[""] = visible
    }

    fun toBundle(): Bundle = Bundle().also {
        it.putBoolean("", enabled)
        it.putInt("", count)
        it.putBoolean("", visible)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs37 {
            // Sets this class's loader on the Bundle before any reads, so it can unparcel its
            // contents.
            bundle.setClassLoader(ScreenArgs37::class.java.classLoader)
            // An absent key yields the constructor default instead of the getter's own fallback,
            // so a missing flag reads as true rather than false.
            val enabled = if (bundle.containsKey("")) bundle.getBoolean("") else true
            val count = if (bundle.containsKey("")) bundle.getInt("") else DefaultValues.COUNT
            val visible = if (bundle.containsKey("")) bundle.getBoolean("") else true
            return ScreenArgs37(enabled, count, visible)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs37 {
            val enabled: Boolean = if (savedStateHandle.contains("")) {
                // A key that is present but holds null throws instead of taking the default,
                // because the property types are non-null.
                savedStateHandle[""] ?: throw IllegalArgumentException("")
            } else true
            val count: Int = if (savedStateHandle.contains("")) {
                savedStateHandle[""] ?: throw IllegalArgumentException("")
            } else DefaultValues.COUNT
            val visible: Boolean = if (savedStateHandle.contains("")) {
                savedStateHandle[""] ?: throw IllegalArgumentException("")
            } else true
            return ScreenArgs37(enabled, count, visible)
        }
    }
}
