/*
 * Converts three navigation arguments (an enabled flag, a tab index and an optional screen)
 * between a value object and either a Bundle or a SavedStateHandle. Each value sits under a key
 * that is computed at run time from seed values, string decoders and the private decode helper, so
 * the write and read sides find a value only if they derive the same key. When a key is absent,
 * the readers fall back to the constructor defaults. The screen goes in as Parcelable or
 * Serializable, depending on which interface ProfileTabStartupScreen implements, as checked by
 * reflection. toString, hashCode and equals are written out over the same three fields.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.settings.ProfileTabStartupScreen
import java.io.Serializable

/**
 * The defaults here (true, IntConstants.DEFAULT_TAB_INDEX, null) are repeated in the fromBundle
 * and fromSavedStateHandle fallbacks, so a change to one place must be matched in the other.
 */
data class ProfileTabStartupArgs(
    val isEnabled: Boolean = true,
    val tabIndex: Int = IntConstants.DEFAULT_TAB_INDEX,
    val screen: ProfileTabStartupScreen? = null,
) : NavArgs {
    /**
     * Puts each field into a fresh Bundle under its computed key; fromBundle reads them back using
     * the same key derivations.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(
            StringDecoderC.decodeString(
                "",
                (SeededRandom2.nextSecureInt() xor 0x457e).toShort(),
                (SeededRandom2.nextSecureInt() xor 0x1b2a).toShort()
            ),
            this.isEnabled
        )
        val tabIndexOffset = (MaskSeed.value() xor 0x6204).toShort().toInt()
        val tabIndexShift = (MaskSeed.value() xor 0x2882).toShort().toInt()
        result.putInt(decode("") { code, index -> code + tabIndexOffset + index - tabIndexShift }, this.tabIndex)
        // Parcelable wins when the type implements both interfaces; if it implements neither, the
        // screen is never written.
        val isParcelable = Parcelable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java)
        val screenKey = StringDecoder3.decodeKey("", (ShiftSeed.value() xor 0x23cc).toShort())
        if (isParcelable) {
            // A null screen is still stored, so on read containsKey is true and the screen comes
            // back as null.
            result.putParcelable(screenKey, this.screen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java)) {
            result.putSerializable(screenKey, this.screen as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val enabledBase = (SeededRandom2.nextSecureInt() xor 0x65f7).toShort().toInt()
        // Each key character becomes code minus (3 * base + index); for example, base 2 at index 1
        // subtracts 7.
        result.set(decode("") { code, index -> code - (enabledBase + enabledBase + enabledBase + index) }, this.isEnabled)
        val tabIndexMask = (XorSeed.value() xor 0x466).toShort().toInt()
        val tabIndexStep = (XorSeed.value() xor 0x6671).toShort().toInt()
        // Each key character has (index * step) xor mask subtracted, so the amount removed changes
        // with position.
        result.set(decode("") { code, index -> code - ((index * tabIndexStep) xor tabIndexMask) }, this.tabIndex)
        val isParcelable = Parcelable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java)
        val screenMask = (OffsetSeed.value() xor 0x6aa9).toShort().toInt()
        // The screen key adds screenMask xor index to each character code.
        val screenKey = decode("") { code, index -> code + (screenMask xor index) }
        if (isParcelable) {
            result.set(screenKey, this.screen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java)) {
            result.set(screenKey, this.screen as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileTabStartupArgs {
            val isEnabled: Boolean
            val tabIndex: Int
            val screen: ProfileTabStartupScreen?
            bundle.setClassLoader(ProfileTabStartupArgs::class.java.classLoader)
            val enabledKey = StringDecoderC.decodeString(
                "",
                (SeededRandom2.nextSecureInt() xor 0x457e).toShort(),
                (SeededRandom2.nextSecureInt() xor 0x1b2a).toShort()
            )
            val tabIndexOffset = (MaskSeed.value() xor 0x6204).toShort().toInt()
            val tabIndexShift = (MaskSeed.value() xor 0x2882).toShort().toInt()
            val tabIndexKey = decode("") { code, index -> code + tabIndexOffset + index - tabIndexShift }
            val screenKey = StringDecoder3.decodeKey("", (ShiftSeed.value() xor 0x23cc).toShort())
            // containsKey tells an absent flag, which defaults to true, apart from a stored false.
            if (bundle.containsKey(enabledKey)) {
                isEnabled = bundle.getBoolean(enabledKey)
            } else {
                isEnabled = true
            }
            if (bundle.containsKey(tabIndexKey)) {
                tabIndex = bundle.getInt(tabIndexKey)
            } else {
                tabIndex = IntConstants.DEFAULT_TAB_INDEX
            }
            if (bundle.containsKey(screenKey)) {
                // The untyped get is cast to a nullable screen, so a stored null gives null, while
                // a value of some other type makes the cast throw ClassCastException.
                screen = bundle.get(screenKey) as ProfileTabStartupScreen?
            } else {
                screen = null
            }
            return ProfileTabStartupArgs(isEnabled, tabIndex, screen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileTabStartupArgs {
            val isEnabled: Boolean
            val tabIndex: Int
            val screen: ProfileTabStartupScreen?
            val enabledBase = (XorSeed.value() xor 0x39f2).toShort().toInt()
            // Each key character adds (2 * base + index) xor a ShortTable.KEYS entry, cycling
            // through the table by index modulo its size.
            val enabledKey = decode("") { code, index ->
                code + ((enabledBase + enabledBase + index) xor ShortTable.KEYS[index % ShortTable.KEYS.size].toInt())
            }
            if (savedStateHandle.contains(enabledKey)) {
                // A key that is present with a null value cannot become a Boolean, so this throws
                // IllegalArgumentException instead of falling back to the default.
                isEnabled = savedStateHandle.get<Boolean>(enabledKey) ?: run {
                    val messageBase = (CipherSeed.value() xor 0x3260).toShort().toInt()
                    throw IllegalArgumentException(decode("") { code, index ->
                        code - ((messageBase + index) xor ShortTable.KEYS[index % ShortTable.KEYS.size].toInt())
                    })
                }
            } else {
                isEnabled = true
            }
            val tabIndexBase = (ShiftSeed.value() xor 0x1b48).toShort().toInt()
            val tabIndexStep = (ShiftSeed.value() xor 0x51e8).toShort().toInt()
            val tabIndexKey = decode("") { code, index ->
                code + (ShortTable.KEYS[index % ShortTable.KEYS.size].toInt() xor (tabIndexBase + tabIndexBase + index * tabIndexStep))
            }
            if (savedStateHandle.contains(tabIndexKey)) {
                // As with the flag, a present key holding null throws rather than taking
                // DEFAULT_TAB_INDEX.
                tabIndex = savedStateHandle.get<Int>(tabIndexKey) ?: run {
                    val messageMask = (CipherSeed.value() xor 0x5d7c).toShort().toInt()
                    val messageStep = (CipherSeed.value() xor 0x635a).toShort().toInt()
                    throw IllegalArgumentException(decode("") { code, index -> ((index * messageStep) xor messageMask) + code })
                }
            } else {
                tabIndex = IntConstants.DEFAULT_TAB_INDEX
            }
            val screenBase = (OffsetSeed.value() xor 0x3555).toShort().toInt()
            val screenKey = decode("") { code, index -> code - (screenBase + index) }
            if (savedStateHandle.contains(screenKey)) {
                // A stored screen is read only if its type is Parcelable or Serializable;
                // otherwise this throws UnsupportedOperationException with the class name in front
                // of the decoded message.
                if (!Parcelable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java) && !Serializable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java)) {
                    val name = ProfileTabStartupScreen::class.java.name
                    val messageBase = (XorSeed.value() xor 0x491b).toShort().toInt()
                    val messageStep = (XorSeed.value() xor 0x71b5).toShort().toInt()
                    throw UnsupportedOperationException(name + decode("") { code, index ->
                        code - (ShortTable.KEYS[index % ShortTable.KEYS.size].toInt() xor (index * messageStep + messageBase))
                    })
                }
                screen = ((savedStateHandle.get<ProfileTabStartupScreen?>(screenKey) as ProfileTabStartupScreen?))
            } else {
                screen = null
            }
            return ProfileTabStartupArgs(isEnabled, tabIndex, screen)
        }

        // Decodes an obfuscated string by mapping each character's code through [transform] together with its position.
        private fun decode(encoded: String, transform: (code: Int, index: Int) -> Int): String {
            // Walks the input through StringCursor, turns each character into a code with its
            // CharCodec, applies transform with the running position and maps the result back
            // through the same codec.
            val cursor = StringCursor(encoded)
            val chars = IntArray(encoded.length)
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                chars[index] = codec.charOf(transform(codec.codeOf(c), index))
                index++
            }
            // The String is built from the first index entries as code points, so if the cursor
            // yields fewer items than encoded.length, the unused array tail is left out.
            return String(chars, 0, index)
        }
    }

    override fun toString(): String {
        // The text is built from decoded separators joined to each field value in turn: isEnabled,
        // tabIndex, screen, then a decoded tail.
        val head = StringDecoder16.decodeText("", (OffsetSeed.value() xor 0x2709).toShort()) + this.isEnabled +
            StringDecoder10.decodeText("", (MaskSeed.value() xor 0x67fe).toShort()) + this.tabIndex
        val screenMask = (CipherSeed.value() xor 0x78d4).toShort().toInt()
        val withScreen = head + decode("") { code, index -> code - (screenMask xor index) } + this.screen
        val tailOffset = (MaskSeed.value() xor 0x4da8).toShort().toInt()
        val tailShift = (MaskSeed.value() xor 0x57b0).toShort().toInt()
        return withScreen + decode("") { code, index -> code - (tailOffset + index) - tailShift }
    }

    override fun hashCode(): Int {
        // Java's Boolean.hashCode gives 1231 for true and 1237 for false; for example, true, tab 2
        // and a null screen give (1231 * 31 + 2) * 31 + 0 = 1183053.
        val result = (java.lang.Boolean.hashCode(this.isEnabled) * 31 + this.tabIndex.hashCode()) * 31
        return result + (this.screen?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ProfileTabStartupArgs) return false
        if (this.isEnabled != other.isEnabled) return false
        if (this.tabIndex != other.tabIndex) return false
        // Uses the screen type's equals, so two null screens count as equal, matching hashCode's
        // use of 0 for null.
        if (this.screen != other.screen) return false
        return true
    }
}
