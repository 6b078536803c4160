/*
 * Builds ProfileTabStartupArgs from a Bundle by reading three optional arguments: a boolean that
 * defaults to true, a tab index that defaults to DefaultValues.TAB_INDEX, and a nullable
 * ProfileTabStartupScreen. Each key is computed as the method runs, by shifting character codes
 * with values derived from SeedSource, KeySource or MaskSource. The screen is read only when its
 * type is Parcelable or Serializable; otherwise a present screen argument raises
 * UnsupportedOperationException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.phoenix.ui.screens.settings.ProfileTabStartupScreen
import java.io.Serializable

object ProfileTabStartupArgsFactory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileTabStartupArgs {
        // Uses the class loader of ProfileTabStartupArgs so that Parcelable or Serializable values
        // stored in the bundle can be resolved when read.
        bundle.classLoader = ProfileTabStartupArgs::class.java.classLoader

        // Key of the boolean argument, decoded at runtime
        val booleanKeyShift = (SeedSource.value() xor -13531).toShort()
        val booleanKeyCodes = IntArray("".length)
        val booleanKeyCursor = CharCursor("")
        var booleanKeyLength = 0
        while (booleanKeyCursor.hasNext()) {
            val c = booleanKeyCursor.nextChar()
            val codec = CharCodec.of(c)
            // Adds the shift and the character's position to its code, so with a shift of 3 a code
            // of 100 at position 1 becomes 104.
            booleanKeyCodes[booleanKeyLength] =
                codec.fromCode(booleanKeyShift + booleanKeyLength + codec.toCode(c))
            booleanKeyLength++
        }
        val booleanKey = String(booleanKeyCodes, 0, booleanKeyLength)
        // An absent key yields true rather than the false that getBoolean gives by default.
        val booleanArg: Boolean = if (bundle.containsKey(booleanKey)) bundle.getBoolean(booleanKey) else true

        val tabIndexKey = StringDecoder.decode("", (KeySource.value() xor 0x4eb0).toShort())
        val tabIndex: Int = if (bundle.containsKey(tabIndexKey)) bundle.getInt(tabIndexKey) else DefaultValues.TAB_INDEX

        // Key of the screen argument, decoded at runtime
        val screenKeyOffset = (KeySource.value() xor 0x29b8).toShort()
        val screenKeyShift = (KeySource.value() xor 0x1616).toShort()
        val screenKeyCodes = IntArray("".length)
        val screenKeyCursor = CharCursor("")
        var screenKeyLength = 0
        while (screenKeyCursor.hasNext()) {
            val c = screenKeyCursor.nextChar()
            val codec = CharCodec.of(c)
            screenKeyCodes[screenKeyLength] =
                codec.fromCode(codec.toCode(c) - (screenKeyOffset + screenKeyLength) - screenKeyShift)
            screenKeyLength++
        }
        val screenKey = String(screenKeyCodes, 0, screenKeyLength)
        val screen: ProfileTabStartupScreen? = if (bundle.containsKey(screenKey)) {
            // The test depends only on the declared type, so for a given build the same branch is
            // taken on every call.
            if (Parcelable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java) ||
                Serializable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java)
            ) {
                bundle.get(screenKey) as ProfileTabStartupScreen?
            } else {
                val name = ProfileTabStartupScreen::class.java.name
                val suffixShift = (MaskSource.value() xor 0x1b4a).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val c = suffixCursor.nextChar()
                    val codec = CharCodec.of(c)
                    suffixCodes[suffixLength] =
                        codec.fromCode(suffixShift + suffixShift + suffixLength + codec.toCode(c))
                    suffixLength++
                }
                throw UnsupportedOperationException(name + String(suffixCodes, 0, suffixLength))
            }
        } else null
        return ProfileTabStartupArgs(
            booleanArg,
            tabIndex,
            screen
        )
    }
}
