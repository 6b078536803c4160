/*
 * Carries one integer slot as navigation arguments and converts it to and from a Bundle or a
 * SavedStateHandle. Each reader falls back to DefaultValues.defaultSlot when its key is absent, so
 * a missing argument yields the default rather than an error.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PenArgs(
    val slot: Int = DefaultValues.defaultSlot
) : NavArgs {

    fun toBundle(): Bundle =
        Bundle().apply {
            putInt(
                slotKey,
                slot
            )
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set(
                slotKey,
                slot
            )
        }

    companion object {

        private const val DEFAULT_KEY_MESSAGE = ""
        private const val DEFAULT_KEY = ""

        private val slotKey: String = ""

        @JvmStatic
        fun fromBundle(
            bundle: Bundle
        ): PenArgs {

            // Sets the bundle's class loader to this class's loader before any value is read, so
            // parcelled values can be unmarshalled with the app's classes.
            bundle.classLoader =
                PenArgs::class.java.classLoader

            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // would otherwise replace the default slot with 0.
            return PenArgs(
                if (bundle.containsKey(slotKey))
                    bundle.getInt(slotKey)
                else
                    DefaultValues.defaultSlot
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): PenArgs {

            return PenArgs(
                if (savedStateHandle.contains(
                        DEFAULT_KEY
                    )
                ) {
                    // A key that is present but holds null throws IllegalArgumentException instead
                    // of falling back to the default.
                    savedStateHandle.get<Int>(
                        DEFAULT_KEY
                    )
                        ?: throw IllegalArgumentException(
                            DEFAULT_KEY_MESSAGE
                        )
                } else {
                    DefaultValues.defaultSlot
                }
            )
        }
    }
}
