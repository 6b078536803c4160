/*
 * Carries two navigation arguments, an integer snackbar id and a ShareFollowerSnackbarType, and
 * converts them to and from a Bundle and a SavedStateHandle. The two writers store the id as an
 * int and store the type as Parcelable or Serializable, whichever the enum class implements. The
 * two readers fall back to the constructor defaults when a key is absent. They throw when the type
 * class supports neither interface or when a present value is null. Every key and error text is
 * assembled at run time by decoding helpers seeded from seed objects, so a value survives a round
 * trip only when the writing and reading paths derive the same key text.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerSnackbarType
import java.io.Serializable

/**
 * The defaults here are the same values both readers substitute when a key is missing, so an empty
 * container reads back as a default-constructed instance.
 */
data class ShareFollowerDetailsArgs(
    val snackbarId: Int = ResourceIds.defaultSnackbarId,
    val snackbarType: ShareFollowerSnackbarType = ShareFollowerSnackbarType.NONE
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys and messages are rebuilt one code point at a time from their encoded form
        val idKeyMask = (IdKeySeed.value() xor 0x57a6).toShort()
        // The source's UTF-16 length is never smaller than its code-point count, so idKeyLength
        // cannot run past the end of the array.
        val idKeyChars = IntArray("".length)
        val idKeyReader = CodePointReader("")
        var idKeyLength = 0
        while (idKeyReader.hasMore()) {
            val codePoint = idKeyReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // CharCodec maps a code point to an offset inside its own range and back, so the shift
            // is applied relative to that range rather than to the raw code point.
            idKeyChars[idKeyLength] = codec.fromOffset(codec.toOffset(codePoint) - (idKeyLength xor idKeyMask.toInt()))
            idKeyLength++
        }
        // Only the first idKeyLength slots are filled, so only those become the key.
        result.putInt(String(idKeyChars, 0, idKeyLength), this.snackbarId)
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable.
        val isParcelable = Parcelable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)
        val typeKeyBase = (ArgKeySeed.value() xor 0x2e36).toShort()
        // This derivation differs from the id key: each character is shifted down by base plus
        // index, and then by a second fixed offset.
        val typeKeyOffset = (ArgKeySeed.value() xor 0x29ed).toShort()
        val typeKeyChars = IntArray("".length)
        val typeKeyReader = CodePointReader("")
        var typeKeyLength = 0
        while (typeKeyReader.hasMore()) {
            val codePoint = typeKeyReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            typeKeyChars[typeKeyLength] = codec.fromOffset(codec.toOffset(codePoint) - (typeKeyBase + typeKeyLength) - typeKeyOffset)
            typeKeyLength++
        }
        val typeKey = String(typeKeyChars, 0, typeKeyLength)
        // If the type implements neither interface, nothing is written under typeKey. A later
        // fromBundle then returns NONE for the type.
        if (isParcelable) {
            result.putParcelable(typeKey, this.snackbarType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)) {
            result.putSerializable(typeKey, this.snackbarType as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This key comes from a separate decoder with its own seed, not from the loop used in
        // toBundle.
        result[HandleIdKeyDecoder.decode("", (HandleKeySeed.value() xor 0x1325).toShort())] = this.snackbarId
        val isParcelable = Parcelable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)
        val typeKeyMask = (ArgKeySeed.value() xor 0x7bec).toShort()
        val typeKeyChars = IntArray("".length)
        val typeKeyReader = CodePointReader("")
        var typeKeyLength = 0
        while (typeKeyReader.hasMore()) {
            val codePoint = typeKeyReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            // The table is cycled by index modulo its size. An empty table would make the modulo
            // throw ArithmeticException as soon as one code point is read.
            val tableMask = KeyTable.masks[typeKeyLength % KeyTable.masks.size].toInt()
            typeKeyChars[typeKeyLength] = codec.fromOffset(offset - (tableMask xor (typeKeyMask + typeKeyLength)))
            typeKeyLength++
        }
        val typeKey = String(typeKeyChars, 0, typeKeyLength)
        if (isParcelable) {
            result[typeKey] = this.snackbarType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)) {
            result[typeKey] = this.snackbarType as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareFollowerDetailsArgs {
            // Setting the class loader lets the bundle unmarshal a Parcelable defined by this
            // app's classes instead of failing to find the class.
            bundle.setClassLoader(ShareFollowerDetailsArgs::class.java.classLoader)
            val idKey = IdKeyDecoder.decode("", (ArgKeySeed.value() xor 0x605c).toShort())
            // A missing key yields the default id. A present key is read with getInt, which
            // returns 0 if the stored value is not an int.
            val snackbarId2 = if (bundle.containsKey(idKey)) {
                bundle.getInt(idKey)
            } else {
                ResourceIds.defaultSnackbarId
            }
            val typeKey = TypeKeyDecoder.decode("", (TypeKeySeed.value() xor 0x34ac).toShort())
            val snackbarType2 = if (bundle.containsKey(typeKey)) {
                if (Parcelable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java) || Serializable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)) {
                    // The cast is nullable, so a key explicitly holding null passes through here
                    // and is rejected further down.
                    bundle.get(typeKey) as ShareFollowerSnackbarType?
                } else {
                    val typeName = ShareFollowerSnackbarType::class.java.name
                    val messageMask = (ArgKeySeed.value() xor 0x39c3).toShort()
                    val messageChars = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasMore()) {
                        val codePoint = messageReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // The shift adds three times the mask plus the index, so each successive
                        // character moves one offset further.
                        val shift = messageMask + messageMask + messageMask + messageLength
                        messageChars[messageLength] = codec.fromOffset(shift + codec.toOffset(codePoint))
                        messageLength++
                    }
                    // The message is the enum's class name followed by the decoded suffix.
                    throw UnsupportedOperationException(typeName + String(messageChars, 0, messageLength))
                }
            } else {
                ShareFollowerSnackbarType.NONE
            }
            // snackbarType2 can be null only when the key exists with a null value, because the
            // absent case already substitutes NONE.
            if (snackbarType2 != null) {
                return ShareFollowerDetailsArgs(snackbarId2, snackbarType2)
            }
            val nullMask = (MessageSeed.value() xor 0x59f0).toShort()
            val nullChars = IntArray("".length)
            val nullReader = CodePointReader("")
            var nullLength = 0
            while (nullReader.hasMore()) {
                val codePoint = nullReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                nullChars[nullLength] = codec.fromOffset(nullMask + nullLength + codec.toOffset(codePoint))
                nullLength++
            }
            throw IllegalArgumentException(String(nullChars, 0, nullLength))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareFollowerDetailsArgs {
            // The key uses the same decoder and arguments as fromBundle, so both readers look up
            // the same id key.
            val idKey = IdKeyDecoder.decode("", (ArgKeySeed.value() xor 0x605c).toShort())
            val snackbarId2: Int = if (savedStateHandle.contains(idKey)) {
                // A key present with a null value is rejected rather than replaced by the default,
                // unlike a missing key.
                savedStateHandle.get<Int>(idKey) ?: throw IllegalArgumentException(
                    NullArgMessageDecoder.decode(
                        "",
                        (IdKeySeed.value() xor 0x59f6).toShort(),
                        (IdKeySeed.value() xor 0x4ba2).toShort()
                    )
                )
            } else {
                ResourceIds.defaultSnackbarId
            }
            val typeKey = TypeKeyDecoder.decode("", (TypeKeySeed.value() xor 0x34ac).toShort())
            val snackbarType2: ShareFollowerSnackbarType = if (savedStateHandle.contains(typeKey)) {
                // The unsupported-type check runs before any read, matching the order in
                // fromBundle.
                if (!Parcelable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java) && !Serializable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)) {
                    val typeName = ShareFollowerSnackbarType::class.java.name
                    val messageMask = (ArgKeySeed.value() xor 0x39c3).toShort()
                    val messageChars = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasMore()) {
                        val codePoint = messageReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val shift = messageMask + messageMask + messageMask + messageLength
                        messageChars[messageLength] = codec.fromOffset(shift + codec.toOffset(codePoint))
                        messageLength++
                    }
                    throw UnsupportedOperationException(typeName + String(messageChars, 0, messageLength))
                }
                // A stored null leads to the same IllegalArgumentException construction that
                // fromBundle uses.
                savedStateHandle.get<ShareFollowerSnackbarType>(typeKey) ?: run {
                    val nullMask = (MessageSeed.value() xor 0x59f0).toShort()
                    val nullChars = IntArray("".length)
                    val nullReader = CodePointReader("")
                    var nullLength = 0
                    while (nullReader.hasMore()) {
                        val codePoint = nullReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        nullChars[nullLength] = codec.fromOffset(nullMask + nullLength + codec.toOffset(codePoint))
                        nullLength++
                    }
                    throw IllegalArgumentException(String(nullChars, 0, nullLength))
                }
            } else {
                ShareFollowerSnackbarType.NONE
            }
            // Both fields are non-null by this point, since every null path above throws.
            return ShareFollowerDetailsArgs(snackbarId2, snackbarType2)
        }
    }
}
