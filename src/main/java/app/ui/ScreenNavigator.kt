/*
 * Builds navigation directions: two fixed actions, an alert profile destination that takes a trial
 * flag and a profile type, and the connections home screen with an origin string that defaults to
 * a decoded value.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

internal class ScreenNavigator {
    fun primaryDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.primaryAction)

    fun secondaryDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.secondaryAction)

    fun alertProfileDirections(
        isTrial: Boolean = false,
        type: AlertProfileType = AlertProfileType.PRIMARY,
    ): NavDirections = AlertProfileDirections11(isTrial, type)

    /**
     * The default origin is recomputed on every call that leaves out the origin.
     */
    fun connectionsHomeDirections(origin: String = defaultOrigin()): NavDirections =
        ConnectionsHomeDirections(origin)

    // Decodes the default origin passed to the connections home screen.
    private fun defaultOrigin(): String {
        // The value is narrowed to a Short, and it is added three times plus the position index,
        // so the shift grows by one for each character.
        val key = (NavigatorKeySeed.value() xor 22771).toShort()
        // Sizing the buffer by the char length is enough, because a string never holds more code
        // points than chars.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = FieldCodec.of(code)
            codes[index] = codec.toChar(key + key + key + index + codec.offset(code))
            index++
        }
        // Only the filled prefix becomes the string, since there can be fewer code points than
        // chars.
        return String(codes, 0, index)
    }
}
