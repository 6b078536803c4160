package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * This class implements the ```AlertProfileAction``` navigation action with alert profile type
 * argument.
 */
data class AlertProfileDirections13(val type: AlertProfileType) : NavDirections {

    /** The NavAction ID for the current instance of [AlertProfileDirections13]. */
    override val actionId = ResourceIds35.alertProfileAction

    /**
     * Creates the arguments needed to assign to the navigation action calling within the current
     * instance of [AlertProfileDirections13].
     *
     * @return The arguments [Bundle] needed for the navigation action.
     */
    override val arguments: Bundle
        get () {

            val result = Bundle()
            val isParcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
            val key = StatusBannerUi.decodeString(
                "", (SeedRandom.nextInt() xor 0xffffec94.toInt()).toShort(),
                (SeedRandom.nextInt() xor 0xffffb18d.toInt()).toShort()
            )
            if (isParcelable) {
                result.putParcelable(key, this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(key, this.type)
            } else {
                throw UnsupportedOperationException(
                    "" + AlertProfileType::class.java.name +
                        app.ui.BoundServiceConnection.decodeString(
                            "", (SeedProvider.nextInt() xor 0x27c4).toShort()
                        )
                )
            }
            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(LabelDecoder.decodeString("", (MaskProvider.nextInt() xor 0x1a86).toShort()))
            .append(type)
        // Decodes the closing part of the text character by character
        val key = (OffsetProvider.nextInt() xor 0x2b0f).toShort()
        val step = (OffsetProvider.nextInt() xor 0x122a).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            chars[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor key.toInt()))
            index++
        }
        return builder.append(String(chars, 0, index)).toString()
    }
}
