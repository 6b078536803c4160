/*
 * Holds three dialog navigation arguments with defaults and converts them to and from a Bundle or
 * a SavedStateHandle. Writers store each field under a key produced by StringDecoder15.decodeKey.
 * Readers check whether each key is present and fall back to the constructor defaults when it is
 * not.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The readers below repeat these defaults, so changing one here means changing it in both
 * fromBundle and fromSavedStateHandle.
 */
data class DialogArgs2(
    val flag: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val flag2: Boolean = true,
) : NavArgs {
    /**
     * Builds a new Bundle each call and writes the fields in declaration order.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean(StringDecoder15.decodeKey("", 0, 0), flag)
            putInt(StringDecoder15.decodeKey("", 0, 0), count)
            putBoolean(StringDecoder15.decodeKey("", 0, 0), flag2)
        }
    }

    /**
     * Returns a new SavedStateHandle holding only these three entries.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set(StringDecoder15.decodeKey("", 0, 0), flag)
        savedStateHandle.set(StringDecoder15.decodeKey("", 0, 0), count)
        savedStateHandle.set(StringDecoder15.decodeKey("", 0, 0), flag2)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DialogArgs2 {
            // Sets the class loader before any value is read from the Bundle.
            bundle.classLoader = DialogArgs2::class.java.classLoader
            // Each field takes the stored value if its key is present, otherwise its default. For
            // example, an empty Bundle yields DialogArgs2(true, DEFAULT_COUNT, true).
            return DialogArgs2(
                if (bundle.containsKey(StringDecoder15.decodeKey("", 0, 0))) bundle.getBoolean(StringDecoder15.decodeKey("", 0, 0)) else true,
                if (bundle.containsKey(StringDecoder15.decodeKey("", 0, 0))) bundle.getInt(StringDecoder15.decodeKey("", 0, 0)) else DefaultValues.DEFAULT_COUNT,
                if (bundle.containsKey(StringDecoder15.decodeKey("", 0, 0))) bundle.getBoolean(StringDecoder15.decodeKey("", 0, 0)) else true
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DialogArgs2 {
            return DialogArgs2(
                if (savedStateHandle.contains(StringDecoder15.decodeKey("", 0, 0))) {
                    // If the key is present but its value is null, this throws
                    // IllegalArgumentException instead of using the default, because the fields
                    // are non-null.
                    savedStateHandle.get<Boolean>(StringDecoder15.decodeKey("", 0, 0))
                        ?: throw IllegalArgumentException(StringDecoder15.decodeKey("", 0, 0))
                } else true,
                if (savedStateHandle.contains(StringDecoder15.decodeKey("", 0, 0))) {
                    savedStateHandle.get<Int>(StringDecoder15.decodeKey("", 0, 0))
                        ?: throw IllegalArgumentException(StringDecoder15.decodeKey("", 0, 0))
                } else DefaultValues.DEFAULT_COUNT,
                if (savedStateHandle.contains(StringDecoder15.decodeKey("", 0, 0))) {
                    savedStateHandle.get<Boolean>(StringDecoder15.decodeKey("", 0, 0))
                        ?: throw IllegalArgumentException(StringDecoder15.decodeKey("", 0, 0))
                } else true
            )
        }
    }
}
