/*
 * Reads an AppSetupState out of a Bundle and wraps it in AppSetupArgs. It throws if the entry is
 * missing or holds null. The bundle key and all error messages are computed at run time from seed
 * values, so none of them appears as literal text. Each message is built by walking the code
 * points of a source string and shifting each one by an amount that depends on its index.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState
import java.io.Serializable

class AppSetupStateArgsCompanion {
    fun fromBundle(bundle: Bundle): AppSetupArgs {
        // Sets the class loader before any read so a parcelled AppSetupState is unmarshalled with
        // the app's classes rather than the framework default loader.
        bundle.classLoader = AppSetupArgs::class.java.classLoader
        val key = BundleKeyDecoder.decode(
            "",
            (ParamSeedSource.seed() xor 0x68ee).toShort(),
            (ParamSeedSource.seed() xor 0x33fe).toShort()
        )
        // There are three outcomes. A present key with a non-null value returns AppSetupArgs. A
        // present key holding null throws IllegalArgumentException. An absent key throws
        // IllegalArgumentException with a different message.
        if (bundle.containsKey(key)) {
            // Guards the cast below, because a type that is neither Parcelable nor Serializable
            // could not have been stored in a Bundle. In that case this throws
            // UnsupportedOperationException naming the class.
            if (!Parcelable::class.java.isAssignableFrom(AppSetupState::class.java) &&
                !Serializable::class.java.isAssignableFrom(AppSetupState::class.java)
            ) {
                val name = AppSetupState::class.java.name
                val suffixBase = (SeedSource2.seed() xor 0x36d5).toShort()
                val suffixStep = (SeedSource2.seed() xor 0xb23).toShort()
                // Sized to the source string's length in chars, which is never less than its code
                // point count, so the write index cannot overrun. Only the first suffixLength
                // entries become the string.
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val code = suffixReader.next()
                    val codec = CharCodec.forCode(code)
                    suffixCodes[suffixLength] =
                        codec.encode((suffixLength * suffixStep xor suffixBase.toInt()) + codec.decode(code))
                    suffixLength++
                }
                throw UnsupportedOperationException(name + String(suffixCodes, 0, suffixLength))
            }
            // Bundle.get is the untyped getter. The nullable cast lets a stored null reach the
            // check below, while a value of another type fails here with ClassCastException.
            val state = bundle.get(key) as AppSetupState?
            if (state != null) {
                return AppSetupArgs(state)
            }
            // Message for a null value under the key
            val nullShift = (SeedProviderB.seed() xor 0x380c).toShort()
            val nullCodes = IntArray("".length)
            val nullReader = CodePointReader("")
            var nullLength = 0
            while (nullReader.hasNext()) {
                val code = nullReader.next()
                val codec = CharCodec.forCode(code)
                nullCodes[nullLength] = codec.encode(codec.decode(code) - (nullShift + nullLength))
                nullLength++
            }
            throw IllegalArgumentException(String(nullCodes, 0, nullLength))
        }
        // Message for a missing key
        val missingBase = (ArgSeedSource.seed() xor 0xffffb308.toInt()).toShort()
        val missingStep = (ArgSeedSource.seed() xor 0xffff839c.toInt()).toShort()
        val missingCodes = IntArray("".length)
        val missingReader = CodePointReader("")
        var missingLength = 0
        while (missingReader.hasNext()) {
            val code = missingReader.next()
            val codec = CharCodec.forCode(code)
            // The modulo wraps the table index, so a string longer than KeyTable2.keys reuses its
            // entries from the start.
            val tableKey = KeyTable2.keys[missingLength % KeyTable2.keys.size]
            missingCodes[missingLength] =
                codec.encode(codec.decode(code) - ((missingLength * missingStep + missingBase) xor tableKey.toInt()))
            missingLength++
        }
        throw IllegalArgumentException(String(missingCodes, 0, missingLength))
    }
}
