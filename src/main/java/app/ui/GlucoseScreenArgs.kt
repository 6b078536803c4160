/*
 * Navigation arguments holding one showAll flag, which defaults to true. Both writers store it
 * under the same key that the companion's readers look up, so all four methods must change
 * together.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class GlucoseScreenArgs(
    public val showAll: Boolean = true
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("", this.showAll)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[""] = this.showAll
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GlucoseScreenArgs {
            bundle.setClassLoader(GlucoseScreenArgs::class.java.getClassLoader())
            // An absent key gives true, the same as the constructor default.
            val showAll = if (bundle.containsKey("")) {
                bundle.getBoolean("")
            } else {
                true
            }
            return GlucoseScreenArgs(showAll)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlucoseScreenArgs {
            val showAll = if (savedStateHandle.contains("")) {
                // A key that is present but holds null throws instead of falling back to true.
                savedStateHandle.get<Boolean?>("") ?: throw IllegalArgumentException("")
            } else {
                true
            }
            return GlucoseScreenArgs(showAll)
        }
    }
}
