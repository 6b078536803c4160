/*
 * A navigation action that carries an invitation container, three booleans and a count, and turns
 * them into a Bundle when the navigation component reads its arguments. Each Bundle key and each
 * toString label is computed at call time by a decoder call, with a shift or seed taken from a
 * runtime source. The container goes in as Parcelable or Serializable depending on its declared
 * class. equals compares all five properties.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
import java.io.Serializable

@MarkerAnnotation
data class ShareInviteFollowerReviewInvitationAction(
    val container: InvitationContainer,
    val flagOne: Boolean = true,
    val flagTwo: Boolean = true,
    val count: Int    = DefaultValues.defaultCount,
    val flagThree: Boolean = false
) : NavDirections {

    /**
     * The destination id is fixed for every instance, so two actions differ only in their
     * arguments.
     */
    override val actionId: Int = NavigationIds.reviewInvitationAction

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a fresh Bundle, so changing one result does not affect
            // later reads.
            val bundle = Bundle()

            // The shift is computed on every read, and the key lambda on the next line uses it
            // together with each character's index.
            val flagOneShift = (SeedRandom.nextInt() xor 0x2f51).toShort().toInt()
            bundle.putBoolean(decodeInline("") { index, code -> code - (3 * flagOneShift + index) }, flagOne)
            bundle.putBoolean(UomScreenKt.unscramble("", (PcgRandom.getSeedInt() xor 0x587f).toShort(), (PcgRandom.getSeedInt() xor 0x705a).toShort()), flagTwo)
            bundle.putInt(   StringDecoder14.decodeString("", (XorSeed.get() xor -9336).toShort()), count)
            bundle.putBoolean(StringDecoder16.decode("",   (ShiftSeed.get() xor 0x2cd6).toShort()), flagThree)

            // The check uses the declared class InvitationContainer, not the runtime class of the
            // instance, so the same branch is taken for every instance.
            val containerType = InvitationContainer::class.java
            val key = StringDecoder3.decode("", (XorSeed.get() xor -21074).toShort())
            when {
                // Parcelable is tested first, so a type implementing both interfaces is stored
                // with putParcelable.
                Parcelable::class.java.isAssignableFrom(containerType) ->
                    bundle.putParcelable(key, container)
                Serializable::class.java.isAssignableFrom(containerType) ->
                    bundle.putSerializable(key, container as Serializable)
                else -> {
                    // Neither interface applies, so the action cannot be turned into arguments,
                    // and the getter throws an exception whose message starts with the class name.
                    val suffixShift = (CipherSeed.get() xor 0x1bee).toShort().toInt()
                    throw UnsupportedOperationException(
                        containerType.name + decodeInline("") { index, code -> 2 * suffixShift + index + code }
                    )
                }
            }
            return bundle
        }

    /**
     * Each property is appended as a decoded label followed by its value, in declaration order.
     */
    override fun toString(): String =
        StringBuilder().apply {
            append(StringDecoder8.decode("", (XorSeed.get() xor -85).toShort(), (XorSeed.get() xor -8155).toShort())).append(container)
            val flagOneShift = (PcgRandom.getSeedInt() xor 0xf4f).toShort().toInt()
            append(decodeInline("") { index, code ->
                (KeyTable.values[index % KeyTable.values.size].toInt() xor (2 * flagOneShift + index)) + code
            }).append(flagOne)
            val flagTwoShift = (XorSeed.get() xor -5967).toShort().toInt()
            append(decodeInline("") { index, code ->
                code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (flagTwoShift + index))
            }).append(flagTwo)
            append(FieldLabelDecoder.decode("", (SeedRandom.nextInt() xor 0x5a53).toShort(), (SeedRandom.nextInt() xor 0x5d30).toShort())).append(count)
            val flagThreeBase = (OffsetSeed.get() xor 0x6cb2).toShort().toInt()
            val flagThreeStep = (OffsetSeed.get() xor 0x7da6).toShort().toInt()
            append(decodeInline("") { index, code -> (index * flagThreeStep xor flagThreeBase) + code }).append(flagThree)
            val suffixShift = (OffsetSeed.get() xor 0x37da).toShort().toInt()
            append(decodeInline("") { index, code -> code - (suffixShift + index) })
        }.toString()

    /**
     * This replaces the generated equals but checks the same five properties, and hashCode stays
     * the generated one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareInviteFollowerReviewInvitationAction) return false
        return container   == other.container   &&
                flagOne     == other.flagOne     &&
                flagTwo     == other.flagTwo     &&
                count       == other.count       &&
                flagThree   == other.flagThree
    }

    // Decodes an obfuscated string code point by code point, shifting each code by its index.
    private fun decodeInline(encoded: String, shift: (index: Int, code: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never smaller than the number of code
        // points read.
        val codePoints = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.forChar(c)
            // The shift is applied to the codec's numeric code, and the result is mapped back to a
            // code point by the same codec.
            codePoints[index] = codec.fromCode(shift(index, codec.toCode(c)))
            index++
        }
        // Only the first index entries are used, because surrogate pairs leave unused slots at the
        // end.
        return String(codePoints, 0, index)
    }
}
