/*
 * Reads the share-home screen's arguments from a Bundle and packs them into ShareHomeSnackbarArgs
 * in a fixed constructor order. Every bundle key is computed at runtime from seed values, and each
 * read checks containsKey first so an absent key gets its own default. The defaults are true for
 * the snackbar flag, ArgDefaults.missingInt for the count, NONE for the type and an empty string
 * for email and guid. A key that is present but holds null for type, email or guid raises
 * IllegalArgumentException with a computed message.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeSnackbarType
import java.io.Serializable

class ShareHomeArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareHomeSnackbarArgs {
            // The Bundle needs the app's class loader to unmarshal parcelled or serialized values
            // such as ShareHomeSnackbarType; the default loader may not find app classes.
            bundle.classLoader = ShareHomeSnackbarArgs::class.java.classLoader

            val argSeed = ArgKeySeed.value()
            val showSnackbarKey = BundleKeyDecoder.decode(
                "", (argSeed xor 0xdcb).toShort(), (ArgKeySeed.value() xor 0x252a).toShort()
            )
            // getBoolean alone returns false for a missing key, so without containsKey an absent
            // flag would override the intended default of true.
            val showSnackbar = if (bundle.containsKey(showSnackbarKey)) {
                bundle.getBoolean(showSnackbarKey)
            } else {
                true
            }

            // Each key and message below is built from encoded text
            val countMask = (MemberKeySeed.value() xor 0x44d7).toShort()
            val countKeyCodes = IntArray("".length)
            val countKeyReader = CodePointReader("")
            var countKeyLength = 0
            while (countKeyReader.hasNext()) {
                val code = countKeyReader.next()
                val codec = CharCodec.of(code)
                val plain = codec.decode(code)
                // Each key code point gets countMask xor index added, so index 2 adds countMask
                // xor 2.
                countKeyCodes[countKeyLength] = codec.encode((countMask.toInt() xor countKeyLength) + plain)
                countKeyLength++
            }
            val countKey = String(countKeyCodes, 0, countKeyLength)
            // getInt returns 0 for a missing key, so the containsKey check is what lets
            // ArgDefaults.missingInt stand in for an absent count.
            val connectedUserCount = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                ArgDefaults.missingInt
            }

            val typeMask = (BundleKeySeed.value() xor 0x3913).toShort()
            val typeKeyCodes = IntArray("".length)
            val typeKeyReader = CodePointReader("")
            var typeKeyLength = 0
            while (typeKeyReader.hasNext()) {
                val code = typeKeyReader.next()
                val codec = CharCodec.of(code)
                val plain = codec.decode(code)
                // The offset here is three times typeMask plus the index, so index 1 adds 3 *
                // typeMask + 1.
                typeKeyCodes[typeKeyLength] = codec.encode(typeMask + typeMask + typeMask + typeKeyLength + plain)
                typeKeyLength++
            }
            val typeKey = String(typeKeyCodes, 0, typeKeyLength)
            val type = if (bundle.containsKey(typeKey)) {
                // A Bundle can only hold this enum type if it is Parcelable or Serializable. Since
                // both checks test class constants, the outcome is the same on every call. When
                // neither holds, the exception message is the class name followed by a computed
                // suffix.
                if (!Parcelable::class.java.isAssignableFrom(ShareHomeSnackbarType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ShareHomeSnackbarType::class.java)
                ) {
                    val name = ShareHomeSnackbarType::class.java.name
                    val builder = StringBuilder().append(name)
                    val suffixMask = (TypeKeySeed.value() xor 0x82b).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixLength = 0
                    while (suffixReader.hasNext()) {
                        val code = suffixReader.next()
                        val codec = CharCodec.of(code)
                        val plain = codec.decode(code)
                        // Each suffix code point gets suffixMask + index added.
                        suffixCodes[suffixLength] = codec.encode(suffixMask + suffixLength + plain)
                        suffixLength++
                    }
                    throw UnsupportedOperationException(
                        builder.append(String(suffixCodes, 0, suffixLength)).toString()
                    )
                }
                // Casting to a nullable type lets a stored null reach the explicit check below,
                // while a value of another type fails here with ClassCastException.
                val value = bundle.get(typeKey) as ShareHomeSnackbarType?
                if (value == null) {
                    val messageMask = (BundleKeySeed.value() xor 0x667c).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val codec = CharCodec.of(code)
                        messageCodes[messageLength] =
                            codec.encode(codec.decode(code) - (messageMask.toInt() xor messageLength))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                value
            } else {
                ShareHomeSnackbarType.NONE
            }

            val emailBase = (LookupKeySeed.value() xor 0x247c).toShort()
            val emailShift = (LookupKeySeed.value() xor 0x73f3).toShort()
            val emailKeyCodes = IntArray("".length)
            val emailKeyReader = CodePointReader("")
            var emailKeyLength = 0
            while (emailKeyReader.hasNext()) {
                val code = emailKeyReader.next()
                val codec = CharCodec.of(code)
                emailKeyCodes[emailKeyLength] =
                    codec.encode(codec.decode(code) - (emailBase + emailKeyLength) - emailShift)
                emailKeyLength++
            }
            val emailKey = String(emailKeyCodes, 0, emailKeyLength)
            val email = if (bundle.containsKey(emailKey)) {
                // getString yields null when the stored value is null or is not a String, so both
                // cases reach the throw.
                val value = bundle.getString(emailKey)
                if (value == null) {
                    val messageMask = (TypeKeySeed.value() xor 0x4ffa).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val codec = CharCodec.of(code)
                        val plain = codec.decode(code)
                        // Each message code point gets 2 * messageMask + index added.
                        messageCodes[messageLength] = codec.encode(messageMask + messageMask + messageLength + plain)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                value
            } else {
                ""
            }

            val guidSeed = BundleKeySeed.value()
            // The guid key comes from ExtraKeyDecoder with two shorts derived from one seed,
            // computed the same way as the snackbar key's arguments.
            val guidKey = ExtraKeyDecoder.decode(
                "", (guidSeed xor 0x2878).toShort(), (BundleKeySeed.value() xor 0x2ae5).toShort()
            )
            val guid = if (bundle.containsKey(guidKey)) {
                val value = bundle.getString(guidKey)
                if (value == null) {
                    val messageMask = (DispatchKeySeed.value() xor 0x7dc).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val codec = CharCodec.of(code)
                        val plain = codec.decode(code)
                        val key = KeyTable.table[messageLength % KeyTable.table.size]
                        messageCodes[messageLength] =
                            codec.encode((key.toInt() xor (messageMask + messageMask + messageLength)) + plain)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                value
            } else {
                ""
            }
            // Arguments are positional, so their order must match the ShareHomeSnackbarArgs
            // constructor: flag, count, type, email, guid.
            return ShareHomeSnackbarArgs(showSnackbar, connectedUserCount, type, email, guid)
        }
    }
}
