/*
 * Builds the navigation arguments for the share-home snackbar action. The data class holds the
 * snackbar flag, duration, type and texts, each with a default. `actionId` returns a fixed action
 * from `ActionIds`. Each read of `arguments` packs every field into a new Bundle under a key
 * computed at call time from seed values and per-position arithmetic, so whatever reads the Bundle
 * must derive the same keys.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeSnackbarType
import java.io.Serializable

data class ShareHomeSnackbarDirections(
    val shouldShow: Boolean = true,
    val duration: Int = DefaultValues.duration,
    val type: ShareHomeSnackbarType = ShareHomeSnackbarType.NONE,
    val message: String = "",
    val link: String = ""
) : NavDirections {

    override val actionId: Int
        get() = ActionIds.shareHomeSnackbarAction

    override val arguments: Bundle
        get() {
        val result = Bundle()

        // Argument keys are kept encoded and decoded code point by code point here.
        val shouldShowOffset = (SeedProvider.seed() xor 0x7c4f).toShort()
        val shouldShowShift = (SeedProvider.seed() xor 0x7449).toShort()
        // The array is sized by the source's char count, but only `shouldShowLength` entries are
        // filled, so the String is built from that count rather than the whole array.
        val shouldShowKey = IntArray("".length)
        val shouldShowReader = CodePointReader("")
        var shouldShowLength = 0
        while (shouldShowReader.hasNext()) {
            val codePoint = shouldShowReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift depends on position: the code point at index i becomes toValue minus
            // (offset + i) plus shift, so the same character at two positions gives two different
            // results.
            shouldShowKey[shouldShowLength] =
                codec.fromValue(codec.toValue(codePoint) - (shouldShowOffset + shouldShowLength) + shouldShowShift)
            shouldShowLength++
        }
        result.putBoolean(String(shouldShowKey, 0, shouldShowLength), this.shouldShow)

        val durationOffset = (SeedSource.seed() xor 0x68dc).toShort()
        val durationShift = (SeedSource.seed() xor 0x52af).toShort()
        val durationKey = IntArray("".length)
        val durationReader = CodePointReader("")
        var durationLength = 0
        while (durationReader.hasNext()) {
            val codePoint = durationReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The signs are the reverse of the first key: the offset and index are added and the
            // shift is subtracted.
            durationKey[durationLength] =
                codec.fromValue(codec.toValue(codePoint) + durationOffset + durationLength - durationShift)
            durationLength++
        }
        result.putInt(String(durationKey, 0, durationLength), this.duration)

        val isParcelable = Parcelable::class.java.isAssignableFrom(ShareHomeSnackbarType::class.java)
        val typeShift = (SeedTable.seed() xor 0x7e83).toShort()
        val typeKeyCodes = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift is applied twice, plus the index, and the sum is subtracted from each code
            // point's value.
            typeKeyCodes[typeLength] =
                codec.fromValue(codec.toValue(codePoint) - (typeShift + typeShift + typeLength))
            typeLength++
        }
        val typeKey = String(typeKeyCodes, 0, typeLength)
        // Parcelable is checked first. If the enum type is neither Parcelable nor Serializable, no
        // type entry is written.
        if (isParcelable) {
            result.putParcelable(typeKey, this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareHomeSnackbarType::class.java)) {
            result.putSerializable(typeKey, this.type as Serializable)
        }

        // The message key comes from a single decoder call with the bitwise complement of the
        // seed.
        result.putString(
            StringDecoder14.decode("", (SeedValue.seed() xor 0x199d).inv().toShort()),
            this.message
        )

        val linkShift = (SeedStore.seed() xor 0x5dd).toShort()
        val linkKey = IntArray("".length)
        val linkReader = CodePointReader("")
        var linkLength = 0
        while (linkReader.hasNext()) {
            val codePoint = linkReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Three copies of the shift plus the index are added to each code point's value.
            linkKey[linkLength] =
                codec.fromValue(linkShift + linkShift + linkShift + linkLength + codec.toValue(codePoint))
            linkLength++
        }
        result.putString(String(linkKey, 0, linkLength), this.link)
        return result
    }
}
