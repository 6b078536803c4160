/*
 * Describes a navigation action to the share-follower snackbar, carrying a duration and a snackbar
 * type, both with defaults. The navigation component reads actionId for the target and arguments
 * for the bundle. arguments builds a new Bundle on every read: duration goes in as an Int, and
 * type goes in as a Parcelable or a Serializable, each under a key decoded at runtime by a
 * per-code-point transform. toString assembles its text the same way, from decoded pieces placed
 * around the two values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerSnackbarType
import java.io.Serializable

internal data class ShareFollowerSnackbarDirections(

    val duration: Int = ResourceIds97.defaultDuration,

    val type: ShareFollowerSnackbarType = ShareFollowerSnackbarType.NONE
) : NavDirections {
    /**
     * Returns resource identifier of this action.
     *
     * @return The action's ID.
     */
    override val actionId: Int
        get() = ResourceIds35.shareFollowerSnackbar

      /**
      * Returns arguments to be passed to the destination.
      *
      * @return An arguments bundle that should be passed to the destination.
      */
    override val arguments: Bundle
        get() {
        // A fresh Bundle is built on each read, so changes to one returned bundle never reach the
        // next.
        val result = Bundle()
         run {
            val key38 = duration
            // Decodes the bundle key of the duration argument.
            val shift = (ShiftSource.value() xor 0x3963).toShort()
            val step = (ShiftSource.value() xor 0x1ec8).toShort()
            val encoded = ""
            // The array is sized by UTF-16 length, which is never less than the code-point count,
            // so it always fits. Only the first index entries become the key.
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val keyPart = KeyTable.values[index % KeyTable.values.size]
                // Kotlin's infix xor binds looser than arithmetic, so this subtracts keyPart xor
                // (index * step + shift). The key table repeats once index passes its size.
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (keyPart.toInt() xor index * step + shift))
                index++
            }
            val key39 = String(codes, 0, index)

            result.putInt(key39,key38)
        }
         run {
            val key40 = type
            val isParcelable = Parcelable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)
            // Decodes the bundle key of the type argument.
            val shift = (OffsetSource.value() xor 0x7955).toShort()
            val offset = (OffsetSource.value() xor 0x4a3c).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // This subtracts shift + index and adds offset, so at index 3 the code moves down
                // by shift + 3 - offset.
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (shift + index) + offset)
                index++
            }
            val key41 = String(codes, 0, index)
            // If the type class is neither Parcelable nor Serializable, no type entry is put.
            if (isParcelable) {
                result.putParcelable(key41,key40 as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)) {
                result.putSerializable(key41,key40 as Serializable)
            }
        }
        return result
    }

    override fun toString(): String {
        var result = TextDecoder.decode("", (MaskSource.value() xor 0x72de).toShort())
         result += duration
        // Decodes the separator placed before the type.
        val shift = (RoundSeed.value() xor 0x74de).toShort()
        val step = (RoundSeed.value() xor 0x3c35).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Here shift is xored with index * step before the subtraction, so index 0 subtracts
            // shift itself.
            codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (shift.toInt() xor index * step))
            index++
        }
        result += String(codes, 0, index)
         result += type
        result += LabelDecoder.decode("", (SaltSource.value() xor 0x5ed9).toShort())
        return result
    }
}
