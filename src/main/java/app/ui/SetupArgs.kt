/*
 * Carries one integer id as navigation arguments and converts it to and from a Bundle or a
 * SavedStateHandle. Each conversion builds its key string at call time from a decoder call. Each
 * reader falls back to DefaultValues.DEFAULT_VALUE when its key is absent, so an empty container
 * gives the same result as SetupArgs().
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetupArgs(val id: Int = DefaultValues.DEFAULT_VALUE) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt(StringDecoder2.decode("", (HashConstantsKey.getSeed() xor 1300).toShort()), id)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            this[StringDecoder13.decodeString("", (HashConstants.hash() xor 15652).toShort())] = id
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = SetupArgs::class.java.classLoader
            val key = StringCipher.decode("", (HashConstantsKey.getSeed() xor 25522).toShort())
            val id = if (bundle.containsKey(key)) {
                bundle.getInt(key)
            } else {
                DefaultValues.DEFAULT_VALUE
            }
            return SetupArgs(id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupArgs {
            val key = NoticeComposables.decode("", (SeedProvider2.getSeedInt() xor 23646).toShort())
            val id = if (savedStateHandle.contains(key)) {
                // If the key is present but maps to null, this fails with IllegalArgumentException
                // instead of using the default.
                requireNotNull(savedStateHandle.get<Int>(key)) {
                    StringDecoder7.readHexLong(
                        "",
                        (SeedProvider3.getSeedInt() xor 12928).toShort(),
                        (SeedProvider3.getSeedInt() xor 15784).toShort()
                    )
                }
            } else {
                DefaultValues.DEFAULT_VALUE
            }
            return SetupArgs(id)
        }
    }
}
