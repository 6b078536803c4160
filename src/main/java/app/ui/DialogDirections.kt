/*
 * Builds the NavDirections for this screen's outgoing navigation. Two actions carry arguments
 * through dedicated direction classes, and two go to fixed destination ids with no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

object DialogDirections {

    /**
     * The default text is decoded only when the caller omits it, by subtracting shift plus index
     * from each code point.
     */
    fun findSpotInstructions(text: String = run {
        val shift = (DefaultTextSeed.value() xor 0x6997).toShort()
        // Decodes the default text one code point at a time.
        val codes = IntArray("".length)
        val scanner = CodePointScanner("")
        var index = 0
        while (scanner.hasNext()) {
            val codePoint = scanner.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index))
            index++
        }
        String(codes, 0, index)
    }): NavDirections {
        return G7FindSpotInstructionsDirections(text)
    }

    fun alertProfile(flag: Boolean=false, profileType: AlertProfileType = AlertProfileType.PRIMARY): NavDirections {
        return AlertProfileDirections29(flag, profileType)
    }

    /**
     * ActionOnlyNavDirections carries just the destination id and an empty argument bundle.
     */
    fun actionOne(): NavDirections {
        return ActionOnlyNavDirections(DestinationIds.seek_finding_spot_fragment)
    }

    fun actionTwo(): NavDirections {
        return ActionOnlyNavDirections(DestinationIds.second_action_destination)
    }
}
