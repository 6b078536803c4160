/*
 * Describes one navigation action as a NavDirections object carrying a source string and an
 * insulin action type; the arguments getter builds a new Bundle on every read and stores both
 * values under keys decoded at runtime.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.io.Serializable

/**
 * insulinActionType falls back to UNKNOWN when the caller omits it.
 */
data class InsulinActionNavDirections(
    val source: String,
    val insulinActionType: InsulinActionType = InsulinActionType.UNKNOWN
) : NavDirections {

    override val actionId: Int = ActionIds.insulinActionTypeAction

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The argument keys are kept encoded and decoded at runtime
            val sourceKeyMask = (StringKey.value() xor 0x5e72).toShort()
            val sourceKeyCodes = IntArray("".length)
            val sourceKeyCursor = StringCursor("")
            var sourceKeyLength = 0
            while (sourceKeyCursor.hasNext()) {
                val encoded = sourceKeyCursor.next()
                val codec = CharCodec.forChar(encoded)
                val decoded = codec.decode(encoded)
                // Each character is decoded by its own codec, offset by the mask XORed with its
                // position, then re-encoded.
                sourceKeyCodes[sourceKeyLength] = codec.encode((sourceKeyMask.toInt() xor sourceKeyLength) + decoded)
                sourceKeyLength++
            }
            result.putString(String(sourceKeyCodes, 0, sourceKeyLength), source)
            val insulinActionTypeKey = StringDecoder16.decode("", (StringKey.value() xor 0x5829).toShort())
            // The type is stored as Parcelable if it implements that interface, otherwise as
            // Serializable; if it implements neither, no entry is written for it.
            if(Parcelable::class.java.isAssignableFrom(InsulinActionType::class.java))
                result.putParcelable(insulinActionTypeKey, insulinActionType as Parcelable)
            else if(Serializable::class.java.isAssignableFrom(InsulinActionType::class.java))
                result.putSerializable(insulinActionTypeKey, insulinActionType)
            return result
        }

}
