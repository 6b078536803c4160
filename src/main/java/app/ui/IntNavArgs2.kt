/*
 * Carries one Int navigation argument and moves it to and from a Bundle or a SavedStateHandle,
 * always under one shared key. When reading, an absent key yields NavArgDefaults.DEFAULT_INT_ARG.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class INavArgs(
    public val intArg: Int = NavArgDefaults.DEFAULT_INT_ARG,
) : NavArgs {
    /**
     * Writes under the key that fromBundle reads, so calling toBundle and then fromBundle gives
     * back an equal INavArgs.
     */
    public fun toBundle(): Bundle = Bundle().apply {
        putInt("", this@INavArgs.intArg)
    }

    public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("", this@INavArgs.intArg)
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): INavArgs {
            // Set before any read so the Bundle unparcels its contents with this class's loader.
            bundle.classLoader = INavArgs::class.java.classLoader
            val __intArg : Int
            if (bundle.containsKey("")) {
                __intArg = bundle.getInt("")
            } else {
                __intArg = NavArgDefaults.DEFAULT_INT_ARG
            }
            return INavArgs(__intArg)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): INavArgs {
            val __intArg : Int?
            if (savedStateHandle.contains("")) {
                __intArg = savedStateHandle.get<Int>("")
                // A key that is present but holds null is rejected, whereas an absent key falls
                // back to the default.
                if (__intArg == null) {
                    throw IllegalArgumentException("")
                }
            } else {
                __intArg = NavArgDefaults.DEFAULT_INT_ARG
            }
            return INavArgs(__intArg)
        }
    }
}
